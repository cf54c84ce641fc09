package unnamed;

/** A game folder whose candidate executables are none of them Windows executables. */
public final class InvalidCandidate {
    public static final InvalidCandidate INSTANCE = new InvalidCandidate();

    private InvalidCandidate() {
    }
}
