// Stand-in for a merged class of the UI toolkit's small lambdas: the start alignment of spaced
// arrangements, and the check failure.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kind 1 places a spaced arrangement's packed children at the start of the free space: it takes
 * the free size and the layout direction and gives the group's offset.
 */
public final class CommonLambda implements Function2 {
    public final int kind;

    public CommonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSize, Object layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? (Integer) freeSize : 0;
    }

    /** Throws IllegalStateException with message, as Checks.fail does. */
    public static void fail(String message) {
        Checks.fail(message);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommonLambda && ((CommonLambda) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
