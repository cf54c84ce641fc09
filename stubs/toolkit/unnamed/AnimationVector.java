// Stand-in for the animation toolkit's animation vector.
package unnamed;

/** Stand-in for the vector an animated value is converted to: one float per dimension. */
public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }

    /** Sets every dimension to 0. */
    public final void reset() {
        java.util.Arrays.fill(values, 0.0F);
    }
}
