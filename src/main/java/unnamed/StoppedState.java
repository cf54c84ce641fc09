package unnamed;

/** A guest runtime session stopped because the surface it drew on was replaced; the game session then waits for the guest again (StateActionTask case 5). */
public final class StoppedState extends GuestState {
    public static final StoppedState INSTANCE = new StoppedState();

    private StoppedState() {
    }
}
