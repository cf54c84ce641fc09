// Stand-in for a holder the build merged: the UI toolkit's modifier materializing and its design system's divider.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a merged holder: materializeModifier is the one of ModifierMaterializer; divider is
 * the design system's horizontal divider, a full-width line of thickness dp (1 by default) in color;
 * actionButton is its alert dialog.
 */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static UiModifier materializeModifier(ComposeComposer composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Bit 0 of defaults leaves modifier out, bit 1 thickness (1 dp). */
    public static void divider(UiModifier modifier, float thickness, long color, ComposeComposer composer, int changed, int defaults) {
        UiModifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        float height = (defaults & 2) != 0 ? 1.0F : thickness;
        BoxLayout.box(LayoutModifiers.background(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), height), color, Shapes.rectangle),
                composer, 0);
    }

    /**
     * The design system's alert dialog: title and text over confirmButton, dismissed through
     * onDismiss. The dismiss button, icon, colour and properties are left to their defaults.
     */
    public static void actionButton(Function0 onDismiss, Function2 confirmButton, UiModifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, long containerColor, Object properties, ComposeComposer composer,
            int changed, int defaults) {
        AlertDialogs.alertDialog(onDismiss, confirmButton, modifier, title, text, null, containerColor, 0L, 0L, 0L, null, composer,
                changed);
    }
}
