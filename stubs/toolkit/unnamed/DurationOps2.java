// Stand-in for a holder the build merged: the modifier materializing of the UI toolkit, with the
// screens' title bar.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for a merged holder: titleBar is the screens' top bar of ModifierMaterializer. */
public final class DurationOps2 {
    private DurationOps2() {
    }

    public static void titleBar(String title, UiModifier modifier, Function0 onBack, Object colors, Object windowInsets,
            Object scrollBehavior, Function3 actions, ComposeComposer composer, int changed, int defaults) {
        ModifierMaterializer.topBar(title, modifier, onBack, colors, windowInsets, scrollBehavior, actions, composer, changed, defaults);
    }
}
