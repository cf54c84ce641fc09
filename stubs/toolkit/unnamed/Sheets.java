// Stand-in for the UI toolkit's modal bottom sheet.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the modal bottom sheet: while visible, a full-width dialog holding a surface with
 * rounded top corners (containerColor, or the theme's low surface container when 0 or
 * unspecified) whose content is a column of modifier; back and a touch outside call onDismiss.
 * The content takes a column scope, the composer and the changed flags.
 */
public final class Sheets {
    private Sheets() {
    }

    public static void modalSheet(boolean visible, Function0 onDismiss, UiModifier modifier, long containerColor, Object sheetState,
            Shape shape, Object dragHandle, long scrimColor, float tonalElevation, Function3 content, ComposeComposer composer,
            int changed) {
        if (!visible) {
            composer.startReplaceGroup(-1542963514);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-1542963513);
        long color = containerColor == 0L || !ColorValue.isSpecified(containerColor)
                ? ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).surfaceContainerLow : containerColor;
        Shape sheetShape = shape != null ? shape : new RoundedShape(28.0F, 28.0F, 0.0F, 0.0F, false);
        Function2 sheet = (c, ignored) -> {
            ComposeComposer sheetComposer = (ComposeComposer) c;
            Surfaces.surface(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), sheetShape, color, 0L, 0.0F, 0.0F, null,
                    (inner, innerChanged) -> {
                        Surfaces.layoutNode(sheetComposer, StyleCache.DefaultStyle, LayoutModifiers.paddingDefaults(modifier, 0.0F, 0.0F,
                                0.0F, 24.0F, 7), () -> content.invoke(ColumnScope.INSTANCE, sheetComposer, 0));
                        return Unit.INSTANCE;
                    }, sheetComposer, 0, 104);
            return Unit.INSTANCE;
        };
        Dialogs.dialog(onDismiss, new DialogOptions(0, false, false), sheet, composer, changed);
        composer.endGroup(false);
    }
}
