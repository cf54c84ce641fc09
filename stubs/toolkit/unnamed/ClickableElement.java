// Stand-in for the UI toolkit's clickable modifier element.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the clickable modifier: a pointer pressed and lifted within the node's bounds calls
 * onClick, unless another node consumed the pointer on the way (a scroll taking the drag).
 */
public final class ClickableElement extends ModifierNodeElement2 {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public ModifierNode create() {
        ClickableNode node = new ClickableNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ClickableNode) node).enabled = enabled;
        ((ClickableNode) node).onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableElement && ((ClickableElement) other).enabled == enabled
                && ((ClickableElement) other).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, onClick);
    }

    /** The node of a clickable modifier. */
    public static final class ClickableNode extends ModifierNode implements PointerInputModifierNode {
        boolean enabled;
        Function0 onClick;
        private long pressedPointer = -1L;

        /**
         * Only the first pointer change of each event is read, and only a tap clicks; the public
         * clickable also adds click semantics and a press indication, and clicks on the Enter key,
         * none of which this stub does.
         */
        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
            PointerInputChange change = event.changes.get(0);
            if (pass == PointerEventPass.Main) {
                if (pressedPointer < 0 && enabled && change.changedToDown()) {
                    pressedPointer = change.id;
                } else if (pressedPointer == change.id) {
                    float x = Sizes.width(change.position);
                    float y = Sizes.height(change.position);
                    boolean inside = x >= 0 && y >= 0 && x < PackedSize.width(size) && y < PackedSize.height(size);
                    if (change.isConsumed() || !inside) {
                        pressedPointer = -1L;
                    } else if (change.changedToUp()) {
                        change.consume();
                        pressedPointer = -1L;
                        onClick.invoke();
                    }
                }
            } else if (pass == PointerEventPass.Final && pressedPointer == change.id && change.isConsumed() && change.pressed) {
                pressedPointer = -1L;
            }
        }

        @Override
        public void onCancelPointerInput() {
            pressedPointer = -1L;
        }
    }
}
