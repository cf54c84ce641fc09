// Stand-in for the UI toolkit's vectorized animation spec interface.
package unnamed;

/** Stand-in for an animation spec applied to animated vectors. */
public interface VectorSpec {
}
