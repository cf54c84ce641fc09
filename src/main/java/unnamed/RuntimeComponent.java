/*
 * Describes one downloadable runtime component: its identity, archive, checksum, sizes, install
 * location, dependencies and release channel. validate checks every field against fixed rules and
 * gathers all failures as messages instead of stopping at the first, so an empty list means the
 * component passed. equals, hashCode and toString cover all thirteen instance fields.
 */
package unnamed;

import java.net.URI;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeComponent {
    /**
     * Ids start with a lowercase letter or digit and continue with lowercase letters, digits,
     * dots, underscores or hyphens, 2 to 64 characters in all. matches requires the whole string
     * to fit.
     */
    public static final Regex idPattern = new Regex("[a-z0-9][a-z0-9._-]{1,63}");
    /**
     * Versions may also use uppercase letters and plus, and may be a single character, up to 64.
     */
    public static final Regex versionPattern = new Regex("[a-zA-Z0-9][a-zA-Z0-9._+-]{0,63}");
    /**
     * Exactly 64 hex digits, in either case.
     */
    public static final Regex sha256Pattern = new Regex("[a-fA-F0-9]{64}");
    public final String componentId;
    public final ArchiveFormat archiveFormat;
    public final String downloadUrl;
    public final String installDirectory;
    /**
     * Ids of other components this one needs; the set must not contain its own id.
     */
    public final Set requiredComponentIds;
    public final ReleaseChannel releaseChannel;
    public final boolean recommended;
    public final String sha256;
    /**
     * Download size in bytes; it must be positive.
     */
    public final long sizeBytes;
    public final String version;

    public final int unpackedFileCount;

    public final long unpackedSizeBytes;

    public final ComponentType type;

    /** The stability information composable callers read from this class (and do not use). */
    public static final TypeInfo TYPE_INFO = new TypeInfo(0);

    public RuntimeComponent(String componentId, ComponentType type, String version, String downloadUrl, String sha256, long sizeBytes, long unpackedSizeBytes, int unpackedFileCount, ArchiveFormat archiveFormat, String installDirectory, Set requiredComponentIds, ReleaseChannel releaseChannel, boolean recommended) {
        this.componentId = componentId;
        this.type = type;
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.unpackedSizeBytes = unpackedSizeBytes;
        this.unpackedFileCount = unpackedFileCount;
        this.archiveFormat = archiveFormat;
        this.installDirectory = installDirectory;
        this.requiredComponentIds = requiredComponentIds;
        this.releaseChannel = releaseChannel;
        this.recommended = recommended;
    }

    /**
     * Checks run in a fixed order, so messages appear in that order.
     */
    public final ListBuilder validate() {
        Object failure;
        URI uri;
        String host;
        ListBuilder errorList = InfoBase.newList();
        if (!RuntimeComponent.idPattern.matches(this.componentId)) {
            errorList.add("Invalid component id: ".concat(this.componentId));
        }
        if (!RuntimeComponent.versionPattern.matches(this.version)) {
            errorList.add("Component " + this.componentId + " has an invalid version");
        }
        // An unparsable URL is captured as a failure and then treated as a null URI. It produces
        // the HTTPS message rather than an exception.
        try {
            failure = new URI(this.downloadUrl);
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        uri = (URI) (failure instanceof Result.Failure ? null : failure);
        if (uri == null || !StringUtils.textEquals(uri.getScheme(), "https") || (host = uri.getHost()) == null || StringChecks.isBlank(host) || uri.getUserInfo() != null) {
            errorList.add("Component " + this.componentId + " must use HTTPS");
        }
        if (!RuntimeComponent.sha256Pattern.matches(this.sha256)) {
            errorList.add("Component " + this.componentId + " has an invalid SHA-256");
        }
        if (this.sizeBytes <= 0) {
            errorList.add("Component " + this.componentId + " has an invalid size");
        }
        // The upper bound is 2^35 bytes, which is 32 GiB.
        if (this.unpackedSizeBytes <= 0 || this.unpackedSizeBytes > 34359738368L) {
            errorList.add("Component " + this.componentId + " has an invalid unpacked size");
        }
        // At most 250,000 unpacked files are allowed.
        if (this.unpackedFileCount <= 0 || this.unpackedFileCount > 250000) {
            errorList.add("Component " + this.componentId + " has an invalid unpacked file count");
        }
        // The install directory must be relative and free of empty, "." and ".." segments.
        boolean unsafe = true;
        // Blank paths, and paths starting with a slash or backslash, keep the flag set without
        // being split.
        if (!StringChecks.isBlank(this.installDirectory) && !StringChecks.startsWith(this.installDirectory, '/') && !StringChecks.startsWith(this.installDirectory, '\\')) {
            // Backslashes become slashes first, so a\..\b is checked like a/../b and rejected.
            List segments = StringChecks.split(this.installDirectory.replace('\\', '/'), new char[]{'/'}, 6);
            unsafe = false;
            for (String segment : (List<String>) segments) {
                if (StringChecks.isBlank(segment) || segment.equals(".") || segment.equals("..")) {
                    unsafe = true;
                    break;
                }
            }
        }
        if (unsafe) {
            errorList.add("Component " + this.componentId + " has an unsafe install directory");
        }
        if (this.requiredComponentIds.contains(this.componentId)) {
            errorList.add("Component " + this.componentId + " depends on itself");
        }
        // A recommended component must be on the stable channel.
        if ((this.recommended) && this.releaseChannel != ReleaseChannel.Stable) {
            errorList.add("Recommended component " + this.componentId + " must use the stable channel");
        }
        return InfoBase.build(errorList);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RuntimeComponent) {
                RuntimeComponent component = (RuntimeComponent)other;
                // Every field takes part. The dependency sets use areEqual, which also treats two
                // nulls as equal.
                if (this.componentId.equals(component.componentId) && this.type == component.type && this.version.equals(component.version) && this.downloadUrl.equals(component.downloadUrl) && this.sha256.equals(component.sha256) && this.sizeBytes == component.sizeBytes && this.unpackedSizeBytes == component.unpackedSizeBytes && this.unpackedFileCount == component.unpackedFileCount && this.archiveFormat == component.archiveFormat && this.installDirectory.equals(component.installDirectory) && Intrinsics.areEqual(this.requiredComponentIds, component.requiredComponentIds) && this.releaseChannel == component.releaseChannel && this.recommended == component.recommended) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fields fold in the same order as in equals, multiplying by 31 at each step, so equal
        // components hash alike.
        int result = this.componentId.hashCode() * 31;
        int withStrings = HashUtil.combine(HashUtil.combine(HashUtil.combine((this.type.hashCode() + result) * 31, this.version, 31), this.downloadUrl, 31), this.sha256, 31);
        int withSize = FormatUtils.hashLong(this.sizeBytes, withStrings, 31);
        int withUnpackedSize = FormatUtils.hashLong(this.unpackedSizeBytes, withSize, 31);
        int withFileCount = FormatUtils.hashInt(this.unpackedFileCount, withUnpackedSize, 31);
        int withDirectory = HashUtil.combine((this.archiveFormat.hashCode() + withFileCount) * 31, this.installDirectory, 31);
        int withRequired = (this.requiredComponentIds.hashCode() + withDirectory) * 31;
        int withChannel = (this.releaseChannel.hashCode() + withRequired) * 31;
        return Boolean.hashCode(this.recommended) + withChannel;
    }

    @Override
    public String toString() {
        return "RuntimeComponent(id=" + this.componentId + ", type=" + this.type + ", version=" + this.version + ", downloadUrl=" + this.downloadUrl + ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes + ", unpackedSizeBytes=" + this.unpackedSizeBytes + ", unpackedFileCount=" + this.unpackedFileCount + ", archiveFormat=" + this.archiveFormat + ", installDirectory=" + this.installDirectory + ", requiredComponentIds=" + this.requiredComponentIds + ", releaseChannel=" + this.releaseChannel + ", recommended=" + this.recommended + ")";
    }
}
