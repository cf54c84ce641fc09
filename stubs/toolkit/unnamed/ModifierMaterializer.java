// Stand-in for the UI toolkit's modifier materializing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the step that resolves a modifier before it is set on a node. Every element here is
 * a node element already, so the modifier is used as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(ComposeComposer composer, UiModifier modifier) {
        return modifier;
    }

    /**
     * The screens' top bar: a back button when onBack is given, the title on one line, then the
     * actions in a row; null leaves out the modifier, the back button or the actions.
     */
    public static void topBar(String title, UiModifier modifier, Function0 onBack, Object colors, Object windowInsets,
            Object scrollBehavior, Function3 actions, ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(1478283402);
        UiModifier resolvedModifier = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        AppTypography typography = (AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY);
        Surfaces.layoutNode(composer, RowLayout.policy(new SpacedArrangement(4.0F, true, new CommonLambda(1)),
                Alignments.CENTER_VERTICALLY, composer, 54), Sizing.heightIn(Sizing.fillMaxWidth(resolvedModifier, 1.0F), 64.0F, 0.0F, 2),
                () -> {
                    composer.startReplaceGroup(onBack != null ? -1389316493 : -1389316492);
                    if (onBack != null) {
                        ControlWidgets.iconButton(onBack, null, true, null, null, null, (Function2) (c, flags) -> {
                            IconKit.icon(Icons.arrowBack(), null, null, ColorValue.UNSPECIFIED, composer, 48, 4);
                            return Unit.INSTANCE;
                        }, composer, 0, 2 | 4 | 32);
                    }
                    composer.endGroup(false);
                    TextKit.text(title, LayoutModifiers.paddingSymmetric(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F), 0L, 0L, null, 0L,
                            null, 0L, 2, false, 1, 0, typography.titleLarge, composer, 0, 0, 16 | 4 | 64 | 2048);
                    composer.startReplaceGroup(actions != null ? -1389316491 : -1389316490);
                    if (actions != null) {
                        actions.invoke(RowScope.INSTANCE, composer, 0);
                    }
                    composer.endGroup(false);
                });
        composer.endGroup(false);
    }
}
