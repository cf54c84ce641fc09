package unnamed;

/** A guest runtime session whose services were torn down by a stop. */
public final class IdleState extends GuestState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
