package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (kind 11) of {@link KeyboardKt#KeyboardPanel}: composes the panel again with the
 * caller's arguments and its changed flags, marked as forced.
 */
public final class PanelRestartBlock implements Function2 {
    public final SessionScope scope;
    public final Function0 actionCallback;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public PanelRestartBlock(SessionScope scope, Function0 actionCallback, UiModifier modifier, int changed, int kind) {
        this.scope = scope;
        this.actionCallback = actionCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        KeyboardKt.KeyboardPanel(this.scope, this.actionCallback, this.modifier, (ComposeComposer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
