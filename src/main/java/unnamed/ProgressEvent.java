package unnamed;

/** Download progress of the component archive. */
public final class ProgressEvent implements InstallEvent {
    public final DownloadProgress progress;

    public ProgressEvent(DownloadProgress progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "ProgressEvent(progress=" + this.progress + ")";
    }
}
