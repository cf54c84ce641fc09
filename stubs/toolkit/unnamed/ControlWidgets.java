// Stand-in for the UI toolkit's buttons and the rectangle shape.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the filled and outlined buttons: a clickable surface of shape, at least 58 by 40 dp,
 * whose content is a centred row padded 24 by 10 dp; a disabled button is greyed and ignores taps.
 * Colours come from the theme: a filled button is primary with onPrimary content, an outlined one
 * transparent with an outline border and primary content; disabled ones use onSurface at 12% and
 * 38%. Bits of defaults mark parameters not given (bit n for parameter n): 2 modifier, 4 enabled
 * (true), 8 shape (fully rounded), 64 border.
 */
public final class ControlWidgets {
    public static final Shape RECTANGLE = Shapes.rectangle;

    private ControlWidgets() {
    }

    public static void filledButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, ComposeComposer composer,
            int changed, int defaults) {
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        long container = resolvedEnabled ? theme.primary : ColorValue.withAlpha(0.12F, theme.onSurface);
        long contentColor = resolvedEnabled ? theme.onPrimary : ColorValue.withAlpha(0.38F, theme.onSurface);
        button(onClick, modifier, resolvedEnabled, shape, container, contentColor, (defaults & 64) != 0 ? null : border, content,
                composer, defaults);
    }

    public static void outlinedButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, BorderStroke border, Function3 content, ComposeComposer composer, int changed, int defaults) {
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        long contentColor = resolvedEnabled ? theme.primary : ColorValue.withAlpha(0.38F, theme.onSurface);
        BorderStroke resolvedBorder = (defaults & 64) != 0 || border == null
                ? new BorderStroke(1.0F, new BrushValue(resolvedEnabled ? theme.outline : ColorValue.withAlpha(0.12F, theme.onSurface)))
                : border;
        button(onClick, modifier, resolvedEnabled, shape, ColorValue.TRANSPARENT, contentColor, resolvedBorder, content, composer,
                defaults);
    }

    /**
     * Stand-in for the text button: a transparent button whose content is primary (onSurface at
     * 38% when disabled). Bits of defaults as for the filled button.
     */
    public static void textButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors,
            Object elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, ComposeComposer composer,
            int changed, int defaults) {
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        long contentColor = resolvedEnabled ? theme.primary : ColorValue.withAlpha(0.38F, theme.onSurface);
        button(onClick, modifier, resolvedEnabled, shape, ColorValue.TRANSPARENT, contentColor, (defaults & 64) != 0 ? null : border,
                content, composer, defaults);
    }

    /**
     * Stand-in for the icon button: a transparent 40 dp circle whose content (an icon) is centred in
     * onSurfaceVariant (onSurface at 38% when disabled). Bits of defaults: 2 modifier, 4 enabled (true).
     */
    public static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Shape shape, Function2 content, ComposeComposer composer, int changed, int defaults) {
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        long contentColor = resolvedEnabled ? theme.onSurfaceVariant : ColorValue.withAlpha(0.38F, theme.onSurface);
        iconButton(onClick, modifier, resolvedEnabled, (defaults & 32) != 0 ? null : shape, ColorValue.TRANSPARENT, contentColor,
                content, composer, defaults);
    }

    /**
     * Stand-in for the filled tonal icon button: as the icon button, filled with secondaryContainer
     * and with onSecondaryContainer content (onSurface at 12% and 38% when disabled). Bits of
     * defaults: 2 modifier, 4 enabled (true), 8 shape (a circle).
     */
    public static void tonalIconButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, Object colors,
            Object interactionSource, Function2 content, ComposeComposer composer, int changed, int defaults) {
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        long container = resolvedEnabled ? theme.secondaryContainer : ColorValue.withAlpha(0.12F, theme.onSurface);
        long contentColor = resolvedEnabled ? theme.onSecondaryContainer : ColorValue.withAlpha(0.38F, theme.onSurface);
        iconButton(onClick, modifier, resolvedEnabled, (defaults & 8) != 0 ? null : shape, container, contentColor, content, composer,
                defaults);
    }

    private static void iconButton(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, long container,
            long contentColor, Function2 content, ComposeComposer composer, int defaults) {
        composer.startReplaceGroup(-1142896371);
        UiModifier resolvedModifier = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        UiModifier decorated = Clickables.clickable(
                Surfaces.decorate(Sizing.size(resolvedModifier, 40.0F), shape == null ? Shapes.CIRCLE : shape, container, null), enabled,
                onClick);
        Surfaces.container(composer, decorated, contentColor, (c, changed) -> {
            Surfaces.layoutNode(composer, BoxLayout.policy(Alignments.CENTER, false), Sizing.FILL_MAX_SIZE,
                    () -> content.invoke(composer, 0));
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    private static void button(Function0 onClick, UiModifier modifier, boolean enabled, Shape shape, long container,
            long contentColor, BorderStroke border, Function3 content, ComposeComposer composer, int defaults) {
        composer.startReplaceGroup(-1523441218);
        UiModifier resolvedModifier = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Shape resolvedShape = (defaults & 8) != 0 || shape == null ? Shapes.rounded(999.0F) : shape;
        UiModifier decorated = Clickables.clickable(Surfaces.decorate(resolvedModifier, resolvedShape, container, border), enabled,
                onClick);
        UiModifier row = LayoutModifiers.paddingSymmetric(new SizeElement(58.0F, 40.0F, Float.NaN, Float.NaN, true), 24.0F, 10.0F);
        Surfaces.container(composer, decorated, contentColor, (c, changed) -> {
            Surfaces.layoutNode(composer, RowLayout.rowMeasurePolicy(Arrangements.center, Alignments.CENTER_VERTICALLY, composer, 0),
                    row, () -> content.invoke(RowScope.INSTANCE, composer, 0));
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
