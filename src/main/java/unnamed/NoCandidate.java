package unnamed;

/** A game folder without a candidate executable. */
public final class NoCandidate {
    public static final NoCandidate INSTANCE = new NoCandidate();

    private NoCandidate() {
    }
}
