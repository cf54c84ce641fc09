// Stand-in for the UI toolkit's cache draw scope.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the scope a cached drawing is built in: the node's draw scope gives the size,
 * layout direction and density; record gives back the drawing to repeat until the size changes.
 */
public final class DrawParams implements LayoutContext {
    public final DrawScope scope;

    public DrawParams(DrawScope scope) {
        this.scope = scope;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    /** drawing takes the DrawScope drawn into; the node runs it on every draw. */
    public final Function1 record(Function1 drawing) {
        return drawing;
    }
}
