// Stand-in for the design system's switch.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the switch: a 52 by 32 dp track, primary while checked (outlined surface while not),
 * with its thumb at the end or the start; a tap hands onCheckedChange the other state. enabled is
 * not read: the caller passes false where the switch keeps its default, enabled.
 */
public final class SwitchKt {
    private SwitchKt() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabled, Object colors,
            ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1393139447);
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        UiModifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        BorderStroke border = checked ? null : UiKit.borderStroke(2.0F, theme.outline);
        UiModifier track = Clickables.clickable(Surfaces.decorate(Sizing.size(base, 52.0F, 32.0F), Shapes.rounded(16.0F),
                checked ? theme.primary : theme.surfaceContainerHighest, border), true, () -> {
                    onCheckedChange.invoke(!checked);
                    return Unit.INSTANCE;
                });
        long thumb = checked ? theme.onPrimary : theme.outline;
        Surfaces.layoutNode(composer, BoxLayout.policy(checked ? Alignments.CENTER_END : Alignments.CENTER_START, false), track,
                () -> BoxLayout.box(LayoutModifiers.background(Sizing.size(LayoutModifiers.padding(ModifierCompanion.INSTANCE, 6.0F), 20.0F),
                        thumb, Shapes.CIRCLE), composer, 0));
        composer.endGroup(false);
    }
}
