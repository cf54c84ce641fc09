// Stand-in for Room's connection pool.
package unnamed;

/** Stand-in for the pool of a Room database's connections; close closes them all. */
public interface ManagedConnection {
    void close();
}
