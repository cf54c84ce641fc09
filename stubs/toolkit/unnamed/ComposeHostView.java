// Stand-in for the UI toolkit's Android host view.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the view that hosts composable content: once attached to a window it composes the
 * content into a tree of LayoutNodes under its root, providing the Android composition locals
 * (context, configuration, this view, density, layout direction, and the view tree's lifecycle,
 * view model store and saved state owners). It measures, places and draws that tree in its own
 * measure, layout and draw, sends touches to the tree's pointer input nodes, keys to the nodes
 * above its focused target and the input method's text to a focused text field, and shows the
 * Android views of the tree's view nodes as its children.
 */
public final class ComposeHostView extends ViewGroup {
    public final LayoutNode root = new LayoutNode();
    private final PointerInputDispatcher pointerInput = new PointerInputDispatcher(root);
    private Function2 content;
    private CompositionContext parentContext;
    private Recomposer ownRecomposer;
    private Composition composition;
    private FocusTargetNode focusedTarget;

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        root.density = LayoutContext.of(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
        root.layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        root.attach(this);
    }

    /** The context compositions of this view are made in; null for a recomposer of its own. */
    public final void setParentCompositionContext(CompositionContext parent) {
        parentContext = parent;
    }

    /** Shows content, composing it now when attached, or else once attached. */
    public final void setContent(Function2 content) {
        this.content = content;
        if (composition != null) {
            composition.setContent(withLocals(content));
        } else if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composition == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (ownRecomposer != null) {
            ownRecomposer.close();
            ownRecomposer = null;
        }
    }

    private void compose() {
        CompositionContext context = parentContext;
        if (context == null) {
            ownRecomposer = new Recomposer();
            context = ownRecomposer;
        }
        composition = new Composition(new LayoutNodeApplier(root), context);
        composition.setContent(withLocals(content));
    }

    /** content inside a group that provides the host's composition locals. */
    private Function2 withLocals(Function2 content) {
        return (composerObject, changed) -> {
            ComposeComposer composer = (ComposeComposer) composerObject;
            composer.startProviders(new PoolEntry[]{
                    AndroidLocals.CONTEXT.provides(getContext()),
                    AndroidLocals.CONFIGURATION.provides(getResources().getConfiguration()),
                    AndroidLocals.VIEW.provides(this),
                    UiLocals.DENSITY.provides(root.density),
                    UiLocals.LAYOUT_DIRECTION.provides(root.layoutDirection),
                    LifecycleLocal.OWNER.provides(ViewTreeLifecycleOwner.get(this)),
                    ViewModelOwnerLocal.current.provides(ViewTreeViewModelStoreOwner.get(this)),
                    SavedStateLocal.OWNER.provides(ViewTreeSavedStateRegistryOwner.get(this))});
            content.invoke(composer, 0);
            composer.endProviders();
            return Unit.INSTANCE;
        };
    }

    /** Asks for the tree to be measured, placed and drawn again. */
    final void requestTreeLayout() {
        requestLayout();
        invalidate();
    }

    /**
     * Brings the tree's measure and placement up to date now, at the view's current size, as a
     * layout pass would. The stand-in sends no pointer updates, so sendPointerUpdate changes nothing.
     */
    public final void measureAndLayout(boolean sendPointerUpdate) {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    final void addHostedView(View view) {
        if (view.getParent() == null) {
            addView(view);
        }
    }

    final void removeHostedView(View view) {
        removeView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = ConstraintsFactory.of(minimum(widthMeasureSpec), maximum(widthMeasureSpec),
                minimum(heightMeasureSpec), maximum(heightMeasureSpec));
        BoundsSpec measured = root.outerCoordinator.toSize(constraints);
        setMeasuredDimension(measured.width, measured.height);
    }

    private static int minimum(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(measureSpec) : 0;
    }

    private static int maximum(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED ? DurationValue.INFINITY : MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.outerCoordinator.placeAt(0L, 0.0F, null);
        layoutHostedViews(root);
    }

    /** Lays out the Android view of every view node at the node's bounds. */
    private void layoutHostedViews(LayoutNode node) {
        if (node.view != null && node.view.getParent() == this) {
            long position = node.positionInRoot();
            int x = PackedOffset.x(position);
            int y = PackedOffset.y(position);
            node.view.layout(x, y, x + node.outerCoordinator.width, y + node.outerCoordinator.height);
        }
        for (LayoutNode child : node.children) {
            layoutHostedViews(child);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Hosted views are drawn by their nodes, in the tree's order.
        root.outerCoordinator.drawPlaced(canvas);
    }

    /**
     * The tree's pointer input nodes are drawn over the hosted views, so they take a touch first;
     * a gesture that hits none of them goes to the hosted views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (pointerInput.process(event)) {
            return true;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /** A hovering mouse pointer shows the icon of the hover icon node under it. */
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        pointerInput.hover(event);
        return super.dispatchHoverEvent(event);
    }

    public final FocusTargetNode getFocusedTarget() {
        return focusedTarget;
    }

    /** Moves focus to target, or clears it for null, telling the focus event nodes of both. */
    final void moveFocus(FocusTargetNode target) {
        FocusTargetNode previous = focusedTarget;
        if (previous == target) {
            return;
        }
        focusedTarget = target;
        notifyFocus(previous, false);
        notifyFocus(target, true);
        invalidate();
    }

    private static void notifyFocus(FocusTargetNode target, boolean focused) {
        if (target == null || target.layoutNode == null) {
            return;
        }
        for (ModifierNode node : target.layoutNode.getNodes()) {
            if (node instanceof FocusEventModifierNode && node.isAttached) {
                ((FocusEventModifierNode) node).onFocusChanged(focused);
            }
        }
    }

    /** Keys go to the key nodes from the root to the focused node as a preview, then back up. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (focusedTarget != null && focusedTarget.layoutNode != null) {
            ArrayList<KeyInputModifierNode> path = new ArrayList<>();
            for (LayoutNode node = focusedTarget.layoutNode; node != null; node = node.parent) {
                for (int i = node.getNodes().size() - 1; i >= 0; i--) {
                    if (node.getNodes().get(i) instanceof KeyInputModifierNode && node.getNodes().get(i).isAttached) {
                        path.add((KeyInputModifierNode) node.getNodes().get(i));
                    }
                }
            }
            for (int i = path.size() - 1; i >= 0; i--) {
                if (path.get(i).onPreviewKeyEvent(event)) {
                    return true;
                }
            }
            for (KeyInputModifierNode node : path) {
                if (node.onKeyEvent(event)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return focusedTarget instanceof TextInputTarget;
    }

    /** While a text field has focus, the input method's edits go to it. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (!(focusedTarget instanceof TextInputTarget)) {
            return null;
        }
        TextInputTarget target = (TextInputTarget) focusedTarget;
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | (target.isSingleLine() ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN | (target.isSingleLine() ? EditorInfo.IME_ACTION_DONE : 0);
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                target.commitText(text);
                return true;
            }

            @Override
            public boolean setComposingText(CharSequence text, int newCursorPosition) {
                target.setComposingText(text);
                return true;
            }

            @Override
            public boolean finishComposingText() {
                target.finishComposingText();
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                target.deleteBefore(beforeLength);
                return true;
            }
        };
    }
}
