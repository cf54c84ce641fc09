package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two blocks of {@link ControlsUiKt#renderSectionHeader}. The content one (kind 0) fills the
 * header's surface with its title, bold while checked and at half strength while not enabled. The
 * restart one (kind 1) composes the header again with the caller's arguments and changed flags,
 * marked as forced.
 */
public final class SectionHeaderUpdate implements Function2 {
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final int changed;
    public final int kind;

    public SectionHeaderUpdate(String title, boolean enabled, boolean checked) {
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = 0;
        this.kind = 0;
    }

    public SectionHeaderUpdate(String title, boolean checked, boolean enabled, int changed) {
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (kind == 1) {
            ControlsUiKt.renderSectionHeader(title, checked, enabled, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long color = ContentColorLocal.current(composer);
        TextKit.text(title, LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 10.0F),
                enabled ? color : ColorValue.withAlpha(0.5F, color), 0L, checked ? FontWeight.Bold : FontWeight.Medium, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 0x3FFFE & ~(2 | 4 | 64));
        return Unit.INSTANCE;
    }
}
