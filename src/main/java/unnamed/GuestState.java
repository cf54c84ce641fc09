package unnamed;

/**
 * Where a guest runtime session (GuestRuntimeSession) stands, as it reports it to its listener:
 * initial, starting, running with its service sockets, failed with the error, shutting down, idle
 * after a stop, or stopped because the surface it drew on was replaced.
 */
public abstract class GuestState {
}
