package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text body or restart, by constructor: (text, 5, 0) is the session's stage text inside its
 * bordered surface, white and padded; (text, 3, 0) is a Downloads label's text; (text, changed)
 * restarts renderCaption.
 */
public final class TextLambda implements Function2 {
    public final String text;
    public final int kind;
    public final int changed;

    public TextLambda(String text, int kind, byte unused) {
        this.text = text;
        this.kind = kind;
        this.changed = 0;
    }

    public TextLambda(String text, int changed) {
        this.text = text;
        this.kind = -1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (kind == -1) {
            OnboardingScreens.renderCaption(text, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            // The Downloads screen's label text inside its pill (RuntimeDownloadsKt.showLabel).
            TextKit.text(text, LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 10.0F, 4.0F), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelSmall, composer, 0, 0, 0x3FFFE & ~(2 | 16384 | 131072));
            return Unit.INSTANCE;
        }
        TextKit.text(text, LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 18.0F, 10.0F), ColorValue.WHITE, 0L,
                FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelLarge, composer, 0, 0, 30736);
        return Unit.INSTANCE;
    }
}
