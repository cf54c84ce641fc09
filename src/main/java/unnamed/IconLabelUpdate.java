package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link ControlsUiKt#renderIconLabel}: composes the label again with the caller's
 * arguments and changed flags, marked as forced.
 */
public final class IconLabelUpdate implements Function2 {
    public final IconVector icon;
    public final int labelRes;
    public final int changed;

    public IconLabelUpdate(IconVector icon, int labelRes, int changed) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ControlsUiKt.renderIconLabel(icon, labelRes, (ComposeComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
