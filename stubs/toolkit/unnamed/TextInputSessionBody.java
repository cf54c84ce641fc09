// Stand-in for a library suspend block the first commit names w9; its body is not known.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Stand-in for the block CatalogCoverCoroutine case 0 runs in coroutineScope (possibly a text input
 * session body). The real body is not known; this one keeps what it is given and awaits cancellation,
 * so like the real one it never returns.
 */
public final class TextInputSessionBody implements Function2<Object, Object, Object> {
    public final TextInputSessionScope scope;
    public final Function1<Object, Object> action;
    public final TextInputSessionState state;
    public final TextInputSessionOwner owner;

    public TextInputSessionBody(TextInputSessionScope scope, Function1<Object, Object> action, TextInputSessionState state,
            TextInputSessionOwner owner) {
        this.scope = scope;
        this.action = action;
        this.state = state;
        this.owner = owner;
    }

    /** Receives the coroutine scope and the continuation, and suspends until cancelled. */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
