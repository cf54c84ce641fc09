// Stand-in for the design system's card and buttons, under the names some callers use.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the clickable card (button) and the filled (iconButton) and outlined buttons with
 * their own colours and content padding. Bits of defaults: 2 modifier, 4 enabled (true), 8 shape,
 * 64 border.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    /**
     * The clickable card: a surface of colors and border holding a column whose content takes the
     * column scope. enabled is not read: the caller passes false where the card keeps its default,
     * enabled.
     */
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, CardColors colors, Object elevation,
            BorderStroke border, Function3 content, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1130436870);
        Surfaces.clickableSurface(onClick, modifier == null ? ModifierCompanion.INSTANCE : modifier, true, shape, colors.containerColor,
                colors.contentColor, 0.0F, 0.0F, border, null, (Function2) (c, flags) -> {
                    Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0),
                            ModifierCompanion.INSTANCE, () -> content.invoke(ColumnScope.INSTANCE, composer, 0));
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        composer.endGroup(false);
    }

    /** The filled button in colors, its content in a centred row inside contentPadding. */
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, PaddingValues contentPadding, Function3 content, ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(1487036279);
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        UiModifier resolvedModifier = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Shape resolvedShape = (defaults & 8) != 0 || shape == null ? Shapes.rounded(999.0F) : shape;
        UiModifier decorated = Clickables.clickable(Surfaces.decorate(resolvedModifier, resolvedShape,
                resolvedEnabled ? colors.containerColor : colors.disabledContainerColor, null), resolvedEnabled, onClick);
        PaddingValues padding = contentPadding == null ? ButtonDefaults.DefaultPadding : contentPadding;
        Surfaces.container(composer, decorated, resolvedEnabled ? colors.contentColor : colors.disabledContentColor, (c, flags) -> {
            Surfaces.layoutNode(composer, RowLayout.rowMeasurePolicy(Arrangements.center, Alignments.CENTER_VERTICALLY, composer, 0),
                    LayoutModifiers.padding4(ModifierCompanion.INSTANCE, padding.start, padding.top, padding.end, padding.bottom),
                    () -> content.invoke(RowScope.INSTANCE, composer, 0));
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /** The outlined button: the one of ControlWidgets, whose content padding is its own. */
    public static void outlinedButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            BorderStroke border, PaddingValues contentPadding, Function3 content, ComposeComposer composer, int changed, int defaults) {
        ControlWidgets.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed,
                defaults & (2 | 4 | 8 | 64));
    }
}
