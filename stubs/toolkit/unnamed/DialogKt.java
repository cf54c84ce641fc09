// Stand-in for the design system's filter chip.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the filter chip: a 32 dp high rounded chip holding label, filled with
 * secondaryContainer while selected and outlined while not; a tap calls onClick. Bits of defaults:
 * 8 modifier, 16 enabled (true), 128 shape (8 dp corners).
 */
public final class DialogKt {
    private DialogKt() {
    }

    public static void dialog(boolean selected, Function0 onClick, Function2 label, UiModifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, Object colors, Object elevation, BorderStroke border,
            ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1711985619);
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        UiModifier resolvedModifier = (defaults & 8) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Shape resolvedShape = (defaults & 128) != 0 || shape == null ? Shapes.rounded(8.0F) : shape;
        BorderStroke outline = selected ? null : UiKit.borderStroke(1.0F, theme.outlineVariant);
        Surfaces.clickableSurface(onClick, Sizing.height(resolvedModifier, 32.0F), (defaults & 16) != 0 || enabled, resolvedShape,
                selected ? theme.secondaryContainer : ColorValue.TRANSPARENT, selected ? theme.onSecondaryContainer : theme.onSurfaceVariant,
                0.0F, 0.0F, outline, null, (Function2) (c, flags) -> {
                    Surfaces.layoutNode(composer, RowLayout.rowMeasurePolicy(Arrangements.center, Alignments.CENTER_VERTICALLY, composer, 0),
                            LayoutModifiers.paddingSymmetric(Sizing.fillMaxHeight(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 0.0F), () -> label.invoke(composer, 0));
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        composer.endGroup(false);
    }
}
