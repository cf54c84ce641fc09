// Stand-in for the UI toolkit's arrangement and draw helpers.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the helpers that place children at the start and attach a draw block. */
public final class ArrangeHelpers {
    private ArrangeHelpers() {
    }

    /** Places the sizes one after another from the start, or from the end when reversed. */
    public static void arrange(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int position = 0;
        if (!reverse) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = position;
                position += sizes[i];
            }
            return;
        }
        for (int i = sizes.length - 1; i >= 0; i--) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }

    /** The stand-in layout does not draw, so the draw block is not kept. */
    public static UiModifier applyModifier(UiModifier modifier, Function1 drawBlock) {
        return modifier;
    }
}
