package unnamed;

/** The archive is missing or could not be read. */
public final class ArchiveCheckFailed implements VerificationResult {
    public static final ArchiveCheckFailed INSTANCE = new ArchiveCheckFailed();

    private ArchiveCheckFailed() {
    }

    @Override
    public String toString() {
        return "ArchiveCheckFailed";
    }
}
