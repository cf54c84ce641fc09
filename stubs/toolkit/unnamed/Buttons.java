// Stand-in for a holder the build merged: the UI toolkit's button composables.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for a merged holder of buttons; each one is the button of the same name in ControlWidgets. */
public final class Buttons {
    private Buttons() {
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
}
