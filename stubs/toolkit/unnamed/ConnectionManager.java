// Stand-in for Room's connection manager.
package unnamed;

/** Stand-in for what opens a Room database's connections: the pool they come from. */
public final class ConnectionManager {
    public ManagedConnection connection;

    public ConnectionManager(ManagedConnection connection) {
        this.connection = connection;
    }
}
