// Stand-in for the owner a value comparison handler is attached to.
package unnamed;

/** Stand-in for the owner a value comparison handler records through setOwner. */
public interface ValueOwner {
}
