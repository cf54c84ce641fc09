/*
 * Immutable value record of one download progress reading: bytes downloaded, total bytes, transfer
 * rate and estimated remaining seconds. Two samples are equal only when all four longs match. The
 * hash folds the four fields in declaration order, and toString prints every field.
 */
package unnamed;

public final class DownloadProgressSample {
    public final long downloadedBytes;
    public final long totalBytes;
    public final long bytesPerSecond;
    public final long etaSeconds;

    public DownloadProgressSample(long downloadedBytes, long totalBytes, long bytesPerSecond, long etaSeconds) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.bytesPerSecond = bytesPerSecond;
        this.etaSeconds = etaSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgressSample)) {
            return false;
        }
        DownloadProgressSample downloadProgressSample = (DownloadProgressSample) obj;
        // Plain == on each long is exact, so samples that differ in any single count, even by one
        // byte, are unequal.
        if (this.downloadedBytes == downloadProgressSample.downloadedBytes && this.totalBytes == downloadProgressSample.totalBytes && this.bytesPerSecond == downloadProgressSample.bytesPerSecond && this.etaSeconds == downloadProgressSample.etaSeconds) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the downloadedBytes hash times 31 and passes the running value through
        // FormatUtils.hashLong with totalBytes, then with bytesPerSecond, each with multiplier 31.
        // It adds the etaSeconds hash last, without a further multiply.
        return Long.hashCode(this.etaSeconds) + FormatUtils.hashLong(this.bytesPerSecond, FormatUtils.hashLong(this.totalBytes, Long.hashCode(this.downloadedBytes) * 31, 31), 31);
    }

    public final String toString() {
        // The printed label is RuntimeDownloadProgressSample rather than the class's simple name,
        // so logs show that label.
        return "RuntimeDownloadProgressSample(downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", bytesPerSecond=" + this.bytesPerSecond + ", etaSeconds=" + this.etaSeconds + ")";
    }
}
