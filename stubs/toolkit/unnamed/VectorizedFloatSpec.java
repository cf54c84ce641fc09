// Stand-in for the UI toolkit's vectorized form of a float animation spec.
package unnamed;

/** Stand-in for a float animation spec applied to each component of an animated vector. */
public final class VectorizedFloatSpec implements VectorSpec {
    public final Easing2 floatSpec;

    public VectorizedFloatSpec(Easing2 floatSpec) {
        this.floatSpec = floatSpec;
    }
}
