package unnamed;

/** A settled result: of two, the one with the lower rank comes first. */
public final class StableResult implements ResultState {
    public final int rank;

    public StableResult(int rank) {
        this.rank = rank;
    }
}
