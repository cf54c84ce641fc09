/*
 * Composes a small pill that shows the game count. It reads the app colours from the composition,
 * wraps a surface in horizontal padding and draws the count as semi-bold label text inside it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The catalog top bar's action: the number of games in the catalog, on a rounded badge. */
public final class CountBadge implements Function3 {
    public final int count;

    public CountBadge(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        // A corner radius of 999 is larger than any badge height, so both ends come out fully
        // round; secondaryContainer fills the pill and onSecondaryContainer is its content colour.
        Surfaces.surface(LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 12.0F, 0.0F), Shapes.rounded(999.0F),
                colors.secondaryContainer, colors.onSecondaryContainer, 0.0F, 0.0F, null, (kotlin.jvm.functions.Function2) (c, flags) -> {
                    // The count is shown as its decimal string, padded 10 across and 4 down, in
                    // the labelLarge style read from the same composer that invoke received.
                    TextKit.text(String.valueOf(count), LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 10.0F, 4.0F), 0L, 0L,
                            FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelLarge, composer, 0, 0, 30740);
                    return Unit.INSTANCE;
                }, composer, 0, 64);
        return Unit.INSTANCE;
    }
}
