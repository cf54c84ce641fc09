// Stand-in for the UI toolkit's canvas composable.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the canvas composable: a box of its modifier's size that onDraw draws on (it gets the DrawScope). */
public final class CanvasHost {
    private CanvasHost() {
    }

    public static void canvas(UiModifier modifier, Function1 onDraw, ComposeComposer composer, int changed) {
        BoxLayout.box(modifier.then(new DrawBehindElement(onDraw)), composer, 0);
    }

    /** The element that draws with onDraw under the content. */
    static final class DrawBehindElement extends ModifierNodeElement2 {
        final Function1 onDraw;

        DrawBehindElement(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public ModifierNode create() {
            DrawBehindNode node = new DrawBehindNode();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((DrawBehindNode) node).onDraw = onDraw;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw.equals(onDraw);
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }

    /** The node that draws with onDraw, then the content. */
    static final class DrawBehindNode extends ModifierNode implements DrawModifierNode {
        Function1 onDraw;

        @Override
        public void draw(DrawScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}
