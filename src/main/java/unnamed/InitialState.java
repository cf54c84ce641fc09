package unnamed;

/** A guest runtime session that was never started. */
public final class InitialState extends GuestState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
