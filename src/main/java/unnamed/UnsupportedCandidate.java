package unnamed;

/** A game folder whose Windows executables are all for unsupported machines (e.g. Arm64). */
public final class UnsupportedCandidate {
    public static final UnsupportedCandidate INSTANCE = new UnsupportedCandidate();

    private UnsupportedCandidate() {
    }
}
