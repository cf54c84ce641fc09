package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the on-screen keyboard's rows and keys: kind 5 composes {@link KeyboardKt#KeyRow}
 * again with its key list, kind 6 {@link KeyboardKt#KeyButton} with its key, both with the scope and
 * the caller's changed flags, marked as forced.
 */
public final class RestartBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final Object subject;
    public final SessionScope scope;

    public RestartBlock(int changed, int kind, Object subject, SessionScope scope) {
        this.changed = changed;
        this.kind = kind;
        this.subject = subject;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(this.changed | 1);
        if (this.kind == 5) {
            KeyboardKt.KeyRow((List) this.subject, this.scope, c, f);
        } else {
            KeyboardKt.KeyButton((KeyModel) this.subject, this.scope, c, f);
        }
        return Unit.INSTANCE;
    }
}
