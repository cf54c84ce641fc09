package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holder of the drawer item composable that DrawerContent calls for each section.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * One drawer row: the item's label in a full-width, 56 high pill. The current item is filled
     * with the secondary container colour; a tap hands the item to onNavigate.
     */
    public static final void renderDrawerItem(Destination item, Destination current, Function1 onNavigate, ComposeComposer composer,
            int changed) {
        composer.startReplaceGroup(item.ordinal());
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        boolean selected = item == current;
        Shape pill = Shapes.rounded(28.0F);
        Function0 onClick = () -> {
            onNavigate.invoke(item);
            return Unit.INSTANCE;
        };
        UiModifier row = Clickables.clickable(LayoutModifiers.background(ShapeModifiers.clip(
                Sizing.height(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 56.0F), pill),
                selected ? colors.secondaryContainer : ColorValue.TRANSPARENT, pill), true, onClick);
        RowPolicy policy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.CENTER_VERTICALLY, composer, 0);
        Surfaces.layoutNode(composer, policy, LayoutModifiers.padding4(row, 16.0F, 0.0F, 24.0F, 0.0F), () ->
                // Colour, one line and the label style are given; every other text parameter keeps its default.
                TextKit.text(MatrixUtils.stringResource(item.labelRes, composer), null, selected ? colors.onSecondaryContainer : colors.onSurfaceVariant,
                        0L, null, 0L, null, 0L, 0, false, 1, 0, typography.labelLarge, composer, 0, 0, 0x3FFFE & ~(4 | 16384 | 131072)));
        composer.endGroup(false);
    }
}
