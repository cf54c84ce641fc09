/*
 * Immutable bundle of filesystem locations and search lists for a runtime assembled from a native
 * launcher, a glibc loader, Box64 and Wine, plus a host services object. It is a pure value
 * holder. The constructor stores its twenty arguments, equals compares all twenty, hashCode folds
 * them in declaration order with multiplier 31, and toString lists each one as name=value in the
 * same order. Callers read the public fields directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimePaths {
    public final String rootDirectory;
    public final String nativeLauncherExecutable;
    public final String glibcLoader;
    public final String box64Executable;
    public final String wineExecutable;
    public final String winePrefix;
    public final String containerHome;
    public final String containerTemp;
    /**
     * The three List fields and wineDllPath compare by list equality, so the same entries in a
     * different order make two instances unequal.
     */
    public final List nativeLibraryPath;
    public final List guestLibraryPath;
    public final List executableSearchPath;
    /**
     * The only field that equals compares with a null-tolerant check. Every string and list field
     * is dereferenced in equals and hashCode, so those must be non-null.
     */
    public final HostServices hostServices;
    public final String wineLoaderWrapper;
    public final String wineServerWrapper;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type.
     */
    public final ArrayList wineDllPath;
    public final String winePreloaderExecutable;
    public final String wineLoaderExecutable;
    public final String wineServerExecutable;
    public final String box64WrapperExecutable;
    public final String vulkanDriverManifest;

    /**
     * Stores the given references without copying, so a list the caller mutates later changes this
     * instance's equality, hash and printed form.
     */
    public RuntimePaths(String rootDirectory, String nativeLauncherExecutable, String glibcLoader, String box64Executable, String wineExecutable, String winePrefix, String containerHome, String containerTemp, List nativeLibraryPath, List guestLibraryPath, List executableSearchPath, HostServices hostServices, String wineLoaderWrapper, String wineServerWrapper, ArrayList wineDllPath, String winePreloaderExecutable, String wineLoaderExecutable, String wineServerExecutable, String box64WrapperExecutable, String vulkanDriverManifest) {
        this.rootDirectory = rootDirectory;
        this.nativeLauncherExecutable = nativeLauncherExecutable;
        this.glibcLoader = glibcLoader;
        this.box64Executable = box64Executable;
        this.wineExecutable = wineExecutable;
        this.winePrefix = winePrefix;
        this.containerHome = containerHome;
        this.containerTemp = containerTemp;
        this.nativeLibraryPath = nativeLibraryPath;
        this.guestLibraryPath = guestLibraryPath;
        this.executableSearchPath = executableSearchPath;
        this.hostServices = hostServices;
        this.wineLoaderWrapper = wineLoaderWrapper;
        this.wineServerWrapper = wineServerWrapper;
        this.wineDllPath = wineDllPath;
        this.winePreloaderExecutable = winePreloaderExecutable;
        this.wineLoaderExecutable = wineLoaderExecutable;
        this.wineServerExecutable = wineServerExecutable;
        this.box64WrapperExecutable = box64WrapperExecutable;
        this.vulkanDriverManifest = vulkanDriverManifest;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RuntimePaths) {
                RuntimePaths runtimePaths = (RuntimePaths) obj;
                // Checks fields in declaration order and stops at the first mismatch. Strings and
                // lists compare by content, not identity.
                if (this.rootDirectory.equals(runtimePaths.rootDirectory) && this.nativeLauncherExecutable.equals(runtimePaths.nativeLauncherExecutable) && this.glibcLoader.equals(runtimePaths.glibcLoader) && this.box64Executable.equals(runtimePaths.box64Executable) && this.wineExecutable.equals(runtimePaths.wineExecutable) && this.winePrefix.equals(runtimePaths.winePrefix) && this.containerHome.equals(runtimePaths.containerHome) && this.containerTemp.equals(runtimePaths.containerTemp) && this.nativeLibraryPath.equals(runtimePaths.nativeLibraryPath) && this.guestLibraryPath.equals(runtimePaths.guestLibraryPath) && this.executableSearchPath.equals(runtimePaths.executableSearchPath) && Intrinsics.areEqual(this.hostServices, runtimePaths.hostServices) && this.wineLoaderWrapper.equals(runtimePaths.wineLoaderWrapper) && this.wineServerWrapper.equals(runtimePaths.wineServerWrapper) && this.wineDllPath.equals(runtimePaths.wineDllPath) && this.winePreloaderExecutable.equals(runtimePaths.winePreloaderExecutable) && this.wineLoaderExecutable.equals(runtimePaths.wineLoaderExecutable) && this.wineServerExecutable.equals(runtimePaths.wineServerExecutable) && this.box64WrapperExecutable.equals(runtimePaths.box64WrapperExecutable) && this.vulkanDriverManifest.equals(runtimePaths.vulkanDriverManifest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the eight leading string fields. It starts from rootDirectory's hash times 31 and
        // passes the running value and multiplier 31 through FilterKt.hashString for each
        // following string.
        int pathsHash = FilterKt.hashString(FilterKt.hashString(FilterKt.hashString(FilterKt.hashString(FilterKt.hashString(FilterKt.hashString(FilterKt.hashString(this.rootDirectory.hashCode() * 31, this.nativeLauncherExecutable, 31), this.glibcLoader, 31), this.box64Executable, 31), this.wineExecutable, 31), this.winePrefix, 31), this.containerHome, 31), this.containerTemp, 31);
        // The three search lists continue the same running value in declaration order, each
        // through FilterKt.hashList with multiplier 31.
        int nativeHash = FilterKt.hashList(this.nativeLibraryPath, pathsHash, 31);
        int guestHash = FilterKt.hashList(this.guestLibraryPath, nativeHash, 31);
        int searchHash = FilterKt.hashList(this.executableSearchPath, guestHash, 31);
        // The hostServices hash is added to the running value and multiplied by 31 before the
        // loader and server wrapper strings are folded in.
        int wrapperHash = FilterKt.hashString(FilterKt.hashString((this.hostServices.hashCode() + searchHash) * 31, this.wineLoaderWrapper, 31), this.wineServerWrapper, 31);
        // wineDllPath is combined the same way as hostServices, then the four executable paths
        // follow in declaration order.
        int executableHash = FilterKt.hashString(FilterKt.hashString(FilterKt.hashString(FilterKt.hashString((this.wineDllPath.hashCode() + wrapperHash) * 31, this.winePreloaderExecutable, 31), this.wineLoaderExecutable, 31), this.wineServerExecutable, 31), this.box64WrapperExecutable, 31);
        // The Vulkan manifest hash is added last, with no trailing multiply.
        return this.vulkanDriverManifest.hashCode() + executableHash;
    }

    public final String toString() {
        // The builder is seeded with the first two labelled values and the third label. Each
        // FilterKt.appendPair call then appends a value, the next label, that label's value and
        // the label after it, so labels and values stay in declaration order.
        StringBuilder s = FormatUtils.startBuilder("RuntimePaths(rootDirectory=", this.rootDirectory, ", nativeLauncherExecutable=", this.nativeLauncherExecutable, ", glibcLoader=");
        FilterKt.appendPair(s, this.glibcLoader, ", box64Executable=", this.box64Executable, ", wineExecutable=");
        FilterKt.appendPair(s, this.wineExecutable, ", winePrefix=", this.winePrefix, ", containerHome=");
        FilterKt.appendPair(s, this.containerHome, ", containerTemp=", this.containerTemp, ", nativeLibraryPath=");
        // Lists and hostServices are appended through StringBuilder.append(Object), which prints
        // their toString, or null for a null reference.
        s.append(this.nativeLibraryPath);
        s.append(", guestLibraryPath=");
        s.append(this.guestLibraryPath);
        s.append(", executableSearchPath=");
        s.append(this.executableSearchPath);
        s.append(", hostServices=");
        s.append(this.hostServices);
        s.append(", wineLoaderWrapper=");
        FilterKt.appendPair(s, this.wineLoaderWrapper, ", wineServerWrapper=", this.wineServerWrapper, ", wineDllPath=");
        s.append(this.wineDllPath);
        s.append(", winePreloaderExecutable=");
        s.append(this.winePreloaderExecutable);
        s.append(", wineLoaderExecutable=");
        FilterKt.appendPair(s, this.wineLoaderExecutable, ", wineServerExecutable=", this.wineServerExecutable, ", box64WrapperExecutable=");
        s.append(this.box64WrapperExecutable);
        s.append(", vulkanDriverManifest=");
        s.append(this.vulkanDriverManifest);
        s.append(")");
        return s.toString();
    }
}
