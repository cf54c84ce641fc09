// Stand-in for the UI toolkit's animation spec interface.
package unnamed;

/** Stand-in for an animation spec, turned into its vectorized form for the values converter maps. */
public interface MotionSpec {
    VectorSpec vectorize(ValueConverter converter);
}
