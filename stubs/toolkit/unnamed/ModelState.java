// Stand-in for the UI toolkit's model state that a StateHolder keeps.
package unnamed;

/** Stand-in for the model a StateHolder holds; the holder reads and writes it without locking. */
public interface ModelState {
}
