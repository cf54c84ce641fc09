// Stand-in for a holder the build merged: the modifier materializing of the UI toolkit, with the
// screens' title bar.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for a merged holder: titleBar is the screens' top bar of ModifierMaterializer; card is
 * the lazy column; materializeModifier is ModifierMaterializer.materialize.
 */
public final class DurationOps2 {
    /** A column so wide that a grid of it has one column at any width. */
    private static final GridColumnsAdaptive SINGLE_COLUMN = new GridColumnsAdaptive(100000.0F);

    private DurationOps2() {
    }

    /** ModifierMaterializer.materialize under the name some callers use. */
    public static UiModifier materializeModifier(ComposeComposer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static void titleBar(String title, UiModifier modifier, Function0 onBack, Object colors, Object windowInsets,
            Object scrollBehavior, Function3 actions, ComposeComposer composer, int changed, int defaults) {
        ModifierMaterializer.topBar(title, modifier, onBack, colors, windowInsets, scrollBehavior, actions, composer, changed, defaults);
    }

    /**
     * The lazy column: the items content adds, one under another, spaced by verticalArrangement and
     * inside contentPadding, scrolled vertically; it is the lazy grid with a single column.
     */
    public static void card(UiModifier modifier, Object state, PaddingValues contentPadding, Arranger verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscrollEffect, Function1 content,
            ComposeComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new GridState();
            composer.updateRememberedValue(remembered);
        }
        LazyGrids.lazyGrid(SINGLE_COLUMN, modifier, (GridState) remembered, contentPadding, verticalArrangement, Arrangements.start,
                flingBehavior, reverseLayout, overscrollEffect, content, composer, changed);
    }
}
