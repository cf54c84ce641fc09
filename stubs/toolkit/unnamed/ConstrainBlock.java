// Stand-in for the animation toolkit's two-way converter.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the converter between an animated value and its AnimationVector, both ways. */
public final class ConstrainBlock {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ConstrainBlock(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
