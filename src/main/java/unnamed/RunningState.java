package unnamed;

/**
 * A guest runtime session whose services run, with the sockets they listen on; the game session
 * prepares the game once it sees this state (StateActionTask case 5).
 */
public final class RunningState extends GuestState {
    public final ServiceSockets sockets;

    public RunningState(ServiceSockets sockets) {
        this.sockets = sockets;
    }
}
