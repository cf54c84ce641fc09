// Stand-in for the UI toolkit's elevated card.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the elevated card: a surface of colors (rounded 12 by default, elevated 1) holding a
 * column whose content takes the column scope. Bits of defaults: 1 modifier, 2 shape, 4 colors.
 */
public final class Cards {
    private Cards() {
    }

    public static void elevatedCard(UiModifier modifier, Shape shape, CardColors colors, Object elevation, Function3 content,
            ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1837553474);
        UiModifier resolvedModifier = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Shape resolvedShape = (defaults & 2) != 0 || shape == null ? Shapes.rounded(12.0F) : shape;
        CardColors resolvedColors = (defaults & 4) != 0 || colors == null ? CardColors.elevated(AnimationKit.colors(composer)) : colors;
        Surfaces.surface(resolvedModifier, resolvedShape, resolvedColors.containerColor, resolvedColors.contentColor, 1.0F, 1.0F, null,
                (Function2) (c, flags) -> {
                    Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0), ModifierCompanion.INSTANCE,
                            () -> content.invoke(ColumnScope.INSTANCE, composer, 0));
                    return Unit.INSTANCE;
                }, composer, 0, 64);
        composer.endGroup(false);
    }
}
