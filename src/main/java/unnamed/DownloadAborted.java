package unnamed;

/** The download was cancelled; its partial file stays so a later download resumes. */
public final class DownloadAborted implements DownloadResult {
    public static final DownloadAborted INSTANCE = new DownloadAborted();

    private DownloadAborted() {
    }

    @Override
    public String toString() {
        return "DownloadAborted";
    }
}
