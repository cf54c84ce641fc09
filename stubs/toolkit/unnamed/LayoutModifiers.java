// Stand-in for the UI toolkit's padding, offset and background modifiers (and the animated visibility its callers find here).
package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the padding, offset and background modifiers, sizes in dp. In the forms with a mask, bit n
 * leaves the n-th size at its default, 0.
 */
public final class LayoutModifiers {
    /** The label of the session's back button after a failed launch (found here by its caller). */
    public static final ComposableBlock BACK_BUTTON_CONTENT = new ComposableBlock(-1408117451, (Function3) (scope, c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        TextKit.text(ResourceKit.string(R.string.onboarding_back, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }, false);
    /** The placeholder of the catalog's search field (found here by its caller). */
    public static final ComposableBlock SEARCH_PLACEHOLDER = new ComposableBlock(-1853125093, (Function2) (c, changed) -> {
        ComposeComposer composer = (ComposeComposer) c;
        TextKit.text(ResourceKit.string(R.string.catalog_search_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }, false);

    private LayoutModifiers() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static UiModifier padding4(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static UiModifier paddingDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding4(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : end,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    public static UiModifier padding2(UiModifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Moves the content by the offset block gives at placement. */
    public static UiModifier offset(UiModifier modifier, Function1 offset) {
        return modifier.then(new OffsetElement(offset));
    }

    /** Fills shape (bit 1 of mask: the rectangle) with brush under the content. */
    public static UiModifier gradientBackground(UiModifier modifier, BrushSpec brush, Shape shape, int mask) {
        return modifier.then(new BackgroundElement(brush, 1.0F, (mask & 2) != 0 ? Shapes.rectangle : shape));
    }

    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, ComposeComposer composer, int changed) {
        AnimationKit.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed);
    }

    /** Fills shape with color under the content. */
    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(new BrushValue(color), 1.0F, shape));
    }

    public static void TransformControls(DrawTransform transform, Function0 onClick, ComposeComposer composer, int changed) {
        transform.Controls(onClick, composer, changed);
    }
}
