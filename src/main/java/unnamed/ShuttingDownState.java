package unnamed;

/** A guest runtime session whose services are being torn down. */
public final class ShuttingDownState extends GuestState {
    public static final ShuttingDownState INSTANCE = new ShuttingDownState();

    private ShuttingDownState() {
    }
}
