// Stand-in for the UI toolkit's enter and exit transition factories.
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the fade, scale and slide transitions, each made of its spec; bits of mask mark the
 * parameters after the spec not given. The transitions are not run: content appears and goes at
 * once.
 */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return new EnterTransition(Collections.singletonList(animationSpec));
    }

    /** Grows from initialScale. */
    public static EnterTransition slideIn(Object animationSpec, float initialScale, int mask) {
        return new EnterTransition(Collections.singletonList(animationSpec));
    }

    public static ExitTransition fadeOut(Object animationSpec, int mask) {
        return new ExitTransition(Collections.singletonList(animationSpec));
    }

    /** Shrinks away. */
    public static ExitTransition slideOut(Object animationSpec, int mask) {
        return new ExitTransition(Collections.singletonList(animationSpec));
    }

    /** Slides in from the offset initialOffset gives for the full size. */
    public static EnterTransition slideInFrom(Function1 initialOffset, Object animationSpec) {
        return new EnterTransition(Collections.singletonList(animationSpec));
    }

    /** Slides out to the offset targetOffset gives for the full size. */
    public static ExitTransition slideOutTo(Function1 targetOffset, Object animationSpec) {
        return new ExitTransition(Collections.singletonList(animationSpec));
    }
}
