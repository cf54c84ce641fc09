// Stand-in for the standard library's range coercion, under the name its callers use.
package unnamed;

import kotlin.ranges.RangesKt;

/** Stand-in for coerceIn on floats. */
public final class MathKit {
    private MathKit() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
