/*
 * Composes one onboarding notice in one of two ways, fixed by which constructor built it: the
 * three-argument form draws the row itself, while the five-argument form sets restart and only
 * calls OnboardingScreens.renderErrorText again with the stored icon, text, color and changed
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding notice: (icon, color, text) is its body, the icon in color beside the text;
 * (icon, text, color, changed, 1) restarts renderErrorText.
 */
public final class NoticeLambda implements Function2 {
    public final IconVector icon;
    public final long color;
    public final String text;
    public final int changed;
    public final boolean restart;

    public NoticeLambda(IconVector icon, long color, String text) {
        this.icon = icon;
        this.color = color;
        this.text = text;
        this.changed = 0;
        this.restart = false;
    }

    public NoticeLambda(IconVector icon, String text, long color, int changed, int kind) {
        this.icon = icon;
        this.color = color;
        this.text = text;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (restart) {
            // Setting bit 1 of the stored flags before ChangedFlags.update marks this call as a
            // forced recomposition.
            OnboardingScreens.renderErrorText(icon, text, color, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        // A full-width row padded 16 dp, its children 12 dp apart and centered vertically.
        Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(12.0F, true, new CommonLambda(1)), Alignments.CENTER_VERTICALLY,
                composer, 54), LayoutModifiers.padding(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F), () -> {
            IconKit.icon(icon, null, Sizing.size(ModifierCompanion.INSTANCE, 24.0F), color, composer, 432, 0);
            // Weight 1 gives the text whatever width the 24 dp icon and the 12 dp gap leave in the
            // row.
            TextKit.text(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 30804);
        });
        return Unit.INSTANCE;
    }
}
