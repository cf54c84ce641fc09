// Stand-in for the UI toolkit's alert dialog with composable slots.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the alert dialog: a rounded surface holding title, text and, at its end, the confirm
 * button, each slot composed when given; back or a touch outside call onDismiss. The colours are
 * the theme's (the callers pass 0 for them).
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, UiModifier modifier, Function2 title, Function2 text,
            Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogOptions properties,
            ComposeComposer composer, int changed) {
        Function2 body = (c, ignored) -> {
            ComposeComposer dialogComposer = (ComposeComposer) c;
            AppColors colors = (AppColors) dialogComposer.consume(ColorsLocal.LOCAL_COLORS);
            Surfaces.surface(modifier == null ? ModifierCompanion.INSTANCE : modifier, shape == null ? Shapes.rounded(28.0F) : shape,
                    colors.surfaceContainerHigh, 0L, 0.0F, 0.0F, null, (inner, innerChanged) -> {
                        Surfaces.layoutNode(dialogComposer, ColumnLayout.policy(new SpacedArrangement(16.0F, true, new CommonLambda(1)),
                                Alignments.START, dialogComposer, 0), LayoutModifiers.padding(ModifierCompanion.INSTANCE, 24.0F), () -> {
                                    composeSlot(title, dialogComposer);
                                    composeSlot(text, dialogComposer);
                                    Surfaces.layoutNode(dialogComposer, BoxLayout.policy(Alignments.CENTER_END, false),
                                            Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> composeSlot(confirmButton, dialogComposer));
                                });
                        return Unit.INSTANCE;
                    }, dialogComposer, 0, 104);
            return Unit.INSTANCE;
        };
        Dialogs.dialog(onDismiss, properties == null ? new DialogOptions(0, true, true) : properties, body, composer, 0);
    }

    private static void composeSlot(Function2 slot, ComposeComposer composer) {
        composer.startReplaceGroup(slot != null ? 1 : 0);
        if (slot != null) {
            slot.invoke(composer, 0);
        }
        composer.endGroup(false);
    }
}
