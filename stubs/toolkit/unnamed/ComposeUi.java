// Stand-in for a holder the build merged: the UI toolkit's modifier materializing and its design system's divider.
package unnamed;

/**
 * Stand-in for a merged holder: materializeModifier is the one of ModifierMaterializer; divider is
 * the design system's horizontal divider, a full-width line of thickness dp (1 by default) in color.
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
}
