/*
 * Holds the platform scroll friction as a constant and builds a remembered fling handler that is
 * rebuilt only when the composition's density changes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ComposeMemoHelpers {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingHandler rememberFlingHandler(ComposeComposer c) {
        LayoutContext ctx = (LayoutContext) c.consume(UiLocals.DENSITY);
        boolean changed = c.changed(ctx.getDensity());
        Object cached = c.rememberedValue();
        // A new handler is built on first composition, when nothing is remembered yet, or after a
        // density change; otherwise the cached instance is reused.
        if (changed || cached == ComposerConstants.EMPTY) {
            FlingDecay swipe = new FlingDecay(ctx);
            cached = new FlingHandler(swipe);
            c.updateRememberedValue(cached);
        }
        return (FlingHandler) cached;
    }
}
