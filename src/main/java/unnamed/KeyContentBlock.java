package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content (kind 12) of an on-screen keyboard key: its label on one line, centred, in the colour
 * that reads on the key's pressed or idle fill.
 */
public final class KeyContentBlock implements Function2 {
    public final int kind;
    public final KeyModel keyModel;
    public final MutableState pressedState;

    public KeyContentBlock(int kind, KeyModel keyModel, MutableState pressedState) {
        this.kind = kind;
        this.keyModel = keyModel;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        AppColors colors = ThemeAccess.currentColors(c);
        long color = (Boolean) this.pressedState.getValue() ? colors.onPrimary : colors.onSurfaceVariant;
        // 146498 leaves modifier, font weight, alignment, line height, overflow, soft wrap and style
        // at their defaults.
        Surfaces.layoutNode(c, BoxLayout.policy(Alignments.CENTER, false), LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 4.0F, 10.0F),
                () -> TextComposables.text(this.keyModel.key, null, color, TextUnit.sp(13.0F), null, 0L, null, 0L, 0, false, 1, 0, null,
                        c, 0, 0, 146498));
        return Unit.INSTANCE;
    }
}
