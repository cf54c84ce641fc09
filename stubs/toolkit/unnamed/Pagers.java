// Stand-in for the UI toolkit's pager functions.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the remembered pager state and the horizontal pager: the pager shows its current
 * page at its own size, and a horizontal swipe of a quarter of its width shows the next or previous
 * page. The page content takes no pager scope (null), the page index, the composer and the changed
 * flags.
 */
public final class Pagers {
    private Pagers() {
    }

    public static PagerState rememberPagerState(int initialPage, int changed, Function0 pageCount, ComposeComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new PagerState(initialPage, pageCount);
            composer.updateRememberedValue(state);
        }
        return (PagerState) state;
    }

    public static void horizontalPager(PagerState state, UiModifier modifier, Object contentPadding, Object pageSize,
            Object flingBehavior, Object verticalAlignment, boolean reverseLayout, Object key, Object nestedScrollConnection,
            Object snapPosition, Function4 content, ComposeComposer composer, int changed) {
        int page = state.currentPage();
        Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.TOP_START, true), modifier.then(new SwipeElement(state)), () -> {
            composer.startReplaceGroup(page);
            content.invoke(null, page, composer, 0);
            composer.endGroup(false);
        });
    }

    /** The element that turns horizontal swipes over a pager into page changes. */
    static final class SwipeElement extends ModifierNodeElement2 {
        final PagerState state;

        SwipeElement(PagerState state) {
            this.state = state;
        }

        @Override
        public ModifierNode create() {
            SwipeNode node = new SwipeNode();
            node.state = state;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((SwipeNode) node).state = state;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SwipeElement && ((SwipeElement) other).state == state;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(state);
        }
    }

    /** The node of a pager's swipes: a pointer lifted a quarter of the width from where it went down turns the page. */
    static final class SwipeNode extends ModifierNode implements PointerInputModifierNode {
        PagerState state;
        private long pointer = -1L;
        private float downX;

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
            if (pass != PointerEventPass.Main) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            if (pointer < 0 && change.changedToDown()) {
                pointer = change.id;
                downX = Sizes.width(change.position);
            } else if (pointer == change.id && change.changedToUp()) {
                pointer = -1L;
                float travelled = Sizes.width(change.position) - downX;
                if (!change.isConsumed() && Math.abs(travelled) > PackedSize.width(size) / 4.0F) {
                    change.consume();
                    boolean forward = (travelled < 0) != (layoutNode.layoutDirection == LayoutDirection.Rtl);
                    state.scrollToPage(state.currentPage() + (forward ? 1 : -1), 0.0F, null);
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            pointer = -1L;
        }
    }
}
