package unnamed;

/** A guest runtime session whose services are starting. */
public final class StartingState extends GuestState {
    public static final StartingState INSTANCE = new StartingState();

    private StartingState() {
    }
}
