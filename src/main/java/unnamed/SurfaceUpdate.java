package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two blocks of {@link ControlsUiKt#renderSurface}. The content one (kind 1) puts content 16 dp
 * inside the surface. The restart one (kind 2) composes the surface again with the caller's content
 * and changed flags, marked as forced.
 */
public final class SurfaceUpdate implements Function2 {
    public final Function2 content;
    public final int changed;
    public final int kind;

    public SurfaceUpdate(Function2 content, int kind) {
        this.content = content;
        this.changed = 0;
        this.kind = kind;
    }

    public SurfaceUpdate(Function2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if (kind == 2) {
            ControlsUiKt.renderSurface(content, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        if (!composer.shouldExecute(((Number) changedArg).intValue() & 1, (((Number) changedArg).intValue() & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Surfaces.layoutNode(composer, ColumnLayout.policy(Arrangements.top, Alignments.START, composer, 0),
                LayoutModifiers.padding(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F), () -> content.invoke(composer, 0));
        return Unit.INSTANCE;
    }
}
