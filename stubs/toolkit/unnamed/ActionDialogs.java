// Stand-in for a UI toolkit alert dialog with one action.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for an alert dialog: a rounded surface with the model's title, message and one text
 * button; the button runs the action and then onDismiss, and back or a touch outside call onDismiss.
 */
public final class ActionDialogs {
    private ActionDialogs() {
    }

    public static void actionDialog(Function0 onDismiss, DialogModel model, ComposeComposer composer, int changed) {
        Function3 buttonLabel = (scope, c, ignored) -> {
            TextKit.text(model.actionLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposeComposer) c, 0, 0, 131068);
            return Unit.INSTANCE;
        };
        Function2 body = (c, ignored) -> {
            ComposeComposer dialogComposer = (ComposeComposer) c;
            AppColors colors = (AppColors) dialogComposer.consume(ColorsLocal.LOCAL_COLORS);
            AppTypography typography = (AppTypography) dialogComposer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
            Surfaces.surface(ModifierCompanion.INSTANCE, Shapes.rounded(28.0F), colors.surfaceContainerHigh, 0L, 0.0F, 0.0F, null,
                    (inner, innerChanged) -> {
                        Surfaces.layoutNode(dialogComposer, ColumnLayout.policy(Arrangements.top, Alignments.START, dialogComposer, 0),
                                LayoutModifiers.padding(ModifierCompanion.INSTANCE, 24.0F), () -> {
                                    TextKit.text(model.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.headlineSmall,
                                            dialogComposer, 0, 0, 4092);
                                    SpacerKit.spacer(dialogComposer, Sizing.height(ModifierCompanion.INSTANCE, 16.0F));
                                    TextKit.text(model.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium,
                                            dialogComposer, 0, 0, 4092);
                                    SpacerKit.spacer(dialogComposer, Sizing.height(ModifierCompanion.INSTANCE, 24.0F));
                                    ControlWidgets.textButton(() -> {
                                        model.onAction.invoke();
                                        onDismiss.invoke();
                                        return Unit.INSTANCE;
                                    }, null, true, null, null, null, null, null, buttonLabel, dialogComposer, 0, 510);
                                });
                        return Unit.INSTANCE;
                    }, dialogComposer, 0, 104);
            return Unit.INSTANCE;
        };
        Dialogs.dialog(onDismiss, new DialogOptions(0, true, true), body, composer, 0);
    }
}
