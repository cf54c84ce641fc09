package unnamed;

/** The downloaded archive did not match the manifest's size or SHA-256. */
public final class DownloadVerifyFailed implements DownloadResult {
    public final VerificationResult result;

    public DownloadVerifyFailed(VerificationResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DownloadVerifyFailed(result=" + this.result + ")";
    }
}
