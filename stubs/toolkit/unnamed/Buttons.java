// Stand-in for a holder the build merged: the UI toolkit's button composables.
package unnamed;

import com.normebex.emucorep.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for a merged holder of buttons; each one is the button of the same name in ControlWidgets. */
public final class Buttons {
    /** The pause button of a running download (found here by its caller). */
    public static final ComposableBlock runningPrimaryLabel = label(-1592114671, R.string.runtime_download_pause);
    /** The cancel button of a running download (found here by its caller). */
    public static final ComposableBlock runningSecondaryLabel = label(-1437620354, R.string.runtime_download_cancel);
    /** The resume button of a paused download (found here by its caller). */
    public static final ComposableBlock pausedPrimaryLabel = label(1015637417, R.string.runtime_download_resume);
    /** The cancel button of a paused download (found here by its caller). */
    public static final ComposableBlock pausedSecondaryLabel = label(1170131734, R.string.runtime_download_cancel);
    /** The remove button of a completed or cancelled download (found here by its caller). */
    public static final ComposableBlock finishedLabel = label(-1870348885, R.string.runtime_download_remove);
    /** The retry button of a failed download (found here by its caller). */
    public static final ComposableBlock failedPrimaryLabel = label(2008823754, R.string.runtime_download_retry);
    /** The remove button of a failed download (found here by its caller). */
    public static final ComposableBlock failedSecondaryLabel = label(-2131649211, R.string.runtime_download_remove);

    private Buttons() {
    }

    /** Button content showing the string of id. */
    private static ComposableBlock label(int key, int id) {
        return new ComposableBlock(key, (Function3) (scope, c, changed) -> {
            ComposeComposer composer = (ComposeComposer) c;
            TextKit.text(ResourceKit.string(id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }, false);
    }

    /** ControlWidgets.outlinedButton. */
    public static void outlined(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            BorderStroke border, Function3 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** ControlWidgets.filledButton. */
    public static void filled(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            BorderStroke border, PaddingValues contentPadding, Function3 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    /** ControlWidgets.textButton, with no elevation, border or content padding given. */
    public static void text(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            Function3 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.textButton(onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Shape shape, Function2 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    public static void tonalIconButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors,
            Object interactionSource, Function2 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.tonalIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void textButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, ComposeComposer composer,
            int changed, int defaults) {
        ControlWidgets.textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    /** A text button that shows label and runs onClick. */
    public static void labeledButton(String label, Function0 onClick, ComposeComposer composer, int changed) {
        Function3 content = (scope, innerComposer, innerChanged) -> {
            TextKit.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposeComposer) innerComposer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        ControlWidgets.textButton(onClick, null, false, null, null, null, null, null, content, composer, 805306368, 510);
    }
}
