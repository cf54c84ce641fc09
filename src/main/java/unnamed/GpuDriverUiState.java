/*
 * Immutable snapshot of the GPU driver screen: a custom driver path, the installed and remote
 * driver lists, the catalog loading flag and error, and a map of downloads. copy$default builds a
 * changed copy, and equals, hashCode and toString each cover all six fields in declaration order.
 * The constructor checks only the two lists and the map for null; the path and the error may be
 * null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class GpuDriverUiState {
    public final String customDriverPath;
    public final List installedGpuDrivers;
    public final List remoteGpuDrivers;
    public final boolean gpuDriverCatalogLoading;
    public final String gpuDriverCatalogError;
    public final Map gpuDriverDownloads;

    public GpuDriverUiState(String customDriverPath, List installedGpuDrivers, List remoteGpuDrivers, boolean gpuDriverCatalogLoading, String gpuDriverCatalogError, Map gpuDriverDownloads) {
        Objects.requireNonNull(installedGpuDrivers, "installedGpuDrivers");
        Objects.requireNonNull(remoteGpuDrivers, "remoteGpuDrivers");
        Objects.requireNonNull(gpuDriverDownloads, "gpuDriverDownloads");
        this.customDriverPath = customDriverPath;
        this.installedGpuDrivers = installedGpuDrivers;
        this.remoteGpuDrivers = remoteGpuDrivers;
        this.gpuDriverCatalogLoading = gpuDriverCatalogLoading;
        this.gpuDriverCatalogError = gpuDriverCatalogError;
        this.gpuDriverDownloads = gpuDriverDownloads;
    }

    /**
     * Bits 1, 2, 4, 8, 0x10 and 0x20 map to path, installed, remote, loading, error and downloads.
     * A set bit keeps the value from state, and a clear bit takes the argument. Example: mask 0x3E
     * keeps every field except the custom driver path, which comes from the argument.
     */
    public static GpuDriverUiState copy$default(GpuDriverUiState state, String customDriverPath, List installedGpuDrivers, List remoteGpuDrivers, boolean gpuDriverCatalogLoading, String gpuDriverCatalogError, Map gpuDriverDownloads, int mask) {
        String path = (mask & 1) != 0 ? state.customDriverPath : customDriverPath;
        List installed = (mask & 2) != 0 ? state.installedGpuDrivers : installedGpuDrivers;
        List remote = (mask & 4) != 0 ? state.remoteGpuDrivers : remoteGpuDrivers;
        boolean loading = (mask & 8) != 0 ? state.gpuDriverCatalogLoading : gpuDriverCatalogLoading;
        String error = (mask & 0x10) != 0 ? state.gpuDriverCatalogError : gpuDriverCatalogError;
        Map downloads = (mask & 0x20) != 0 ? state.gpuDriverDownloads : gpuDriverDownloads;
        return new GpuDriverUiState(path, installed, remote, loading, error, downloads);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so states with no path or no error still
     * match when every other field matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpuDriverUiState)) {
            return false;
        }
        GpuDriverUiState other = (GpuDriverUiState) obj;
        if (!Intrinsics.areEqual(this.customDriverPath, other.customDriverPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installedGpuDrivers, other.installedGpuDrivers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteGpuDrivers, other.remoteGpuDrivers)) {
            return false;
        }
        if (this.gpuDriverCatalogLoading != other.gpuDriverCatalogLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gpuDriverCatalogError, other.gpuDriverCatalogError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gpuDriverDownloads, other.gpuDriverDownloads)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str1 = this.customDriverPath;
        // A null string hashes as 0; each step adds the next field's hash and multiplies by 31.
        int result = (str1 == null ? 0 : str1.hashCode()) * 31;
        int hashCode = HashUtil.addHashCode(this.installedGpuDrivers, result, 31);
        // The remote list and the loading flag are folded in through HashUtil helpers with the
        // same multiplier of 31.
        int withLoading = HashUtil.addBoolean(HashUtil.addHashCode(this.remoteGpuDrivers, hashCode, 31), 31, this.gpuDriverCatalogLoading);
        String str2 = this.gpuDriverCatalogError;
        int withError = (withLoading + (str2 != null ? str2.hashCode() : 0)) * 31;
        // Downloads come last and are added without a further multiply; this relies on the map
        // being non-null, which the constructor enforces.
        return this.gpuDriverDownloads.hashCode() + withError;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including null values.
        return "GpuDriverUiState(customDriverPath=" + this.customDriverPath + ", installedGpuDrivers=" + this.installedGpuDrivers + ", remoteGpuDrivers=" + this.remoteGpuDrivers + ", gpuDriverCatalogLoading=" + this.gpuDriverCatalogLoading + ", gpuDriverCatalogError=" + this.gpuDriverCatalogError + ", gpuDriverDownloads=" + this.gpuDriverDownloads + ")";
    }
}
