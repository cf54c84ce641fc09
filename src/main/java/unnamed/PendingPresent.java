package unnamed;

/**
 * A client's Present event selection (SelectInput) on a window, by event id: events 2 is
 * CompleteNotify, 4 IdleNotify.
 */
public final class PendingPresent {
    public int id;
    public WindowNode window;
    public ClientConnection client;
    public IntBitSet events;
}
