/*
 * Draws the body of a selectable option card as one full-width row: a text column with the title
 * and the description, then a check mark when the option is selected. Its colours and type styles
 * come from the composition locals in effect where the card is composed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of a selectable option card (kind 1): the title and description, with a check icon when the
 * option is selected.
 */
public final class ToggleContent implements Function2 {
    public final boolean selected;
    public final String title;
    public final String description;
    public final int kind;

    public ToggleContent(boolean selected, String title, String description, int kind) {
        this.selected = selected;
        this.title = title;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // The row fills the width inside 18 dp of padding, keeps its children 14 dp apart and
        // centres them vertically, so the check mark lines up with the middle of the text.
        Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(14.0F, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY,
                composer, 54), LayoutModifiers.padding(Sizing.fillMaxWidth(base, 1.0F), 18.0F), () -> {
            // A weight of 1 gives the text column all the width the check mark leaves, so long
            // text wraps rather than pushing the icon out of the row.
            Surfaces.layoutNode(composer, ColumnLayout.policy(new SpacedArrangement(4.0F, true, new CommonLambda(1)), Alignments.START,
                    composer, 6), new LayoutWeightElement(1.0F, true), () -> {
                TextKit.text(title, null, 0L, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, typography.titleMedium, composer, 0, 0,
                        30740);
                TextKit.text(description, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium,
                        composer, 0, 0, 30800);
            });
            if (selected) {
                // The two branches use different group keys, so the composer can swap the icon's
                // slots in or out when selected flips. The empty group in the else branch keeps
                // both paths with the same group structure.
                composer.startReplaceGroup(-1603542519);
                IconKit.icon(MiscKit.checkIcon(), null, Sizing.size(base, 24.0F), colors.primary, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1603357160);
                composer.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
