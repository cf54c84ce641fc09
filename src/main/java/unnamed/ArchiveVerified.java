package unnamed;

/** The archive has the manifest's size and SHA-256. */
public final class ArchiveVerified implements VerificationResult {
    public static final ArchiveVerified INSTANCE = new ArchiveVerified();

    private ArchiveVerified() {
    }

    @Override
    public String toString() {
        return "ArchiveVerified";
    }
}
