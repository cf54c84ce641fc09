package unnamed;

/** Bytes of a component archive downloaded so far, out of its manifest size. */
public final class DownloadProgress {
    public final long downloaded;
    public final long total;

    public DownloadProgress(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public String toString() {
        return "DownloadProgress(downloaded=" + this.downloaded + ", total=" + this.total + ")";
    }
}
