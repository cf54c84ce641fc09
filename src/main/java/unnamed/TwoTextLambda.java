/*
 * One class serves two jobs, and the constructor that builds it decides which: drawing a chip
 * label, or restarting renderStatusText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two texts, by constructor: (title, text) is the catalog info chip's label, the title in the
 * chip's colors; (changed, 2, title, detail) restarts renderStatusText.
 */
public final class TwoTextLambda implements Function2 {
    public final String first;
    public final String second;
    public final int changed;
    /**
     * Set only by the four-argument constructor. invoke reads it first to choose between the
     * restart and the chip label.
     */
    public final boolean restart;

    public TwoTextLambda(String title, String text) {
        this.first = title;
        this.second = text;
        this.changed = 0;
        this.restart = false;
    }

    /**
     * kind is not stored; the call sites pass it to pick this constructor.
     */
    public TwoTextLambda(int changed, int kind, String statusTitle, String statusDetail) {
        this.first = statusTitle;
        this.second = statusDetail;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (restart) {
            // The title and detail go back as first and second, with bit 0 set to force composing
            // again.
            OnboardingScreens.renderStatusText(first, second, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        // Only first is drawn here: padded 14 dp across and 8 dp down, in the chip's
        // onSecondaryContainer colour, semi-bold, in labelLarge.
        TextKit.text(first, LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 14.0F, 8.0F),
                ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).onSecondaryContainer, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L,
                0, false, 1, 0, ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelLarge, composer, 0, 0, 14352);
        return Unit.INSTANCE;
    }
}
