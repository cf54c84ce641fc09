// Stand-in for the back handler's enabled effect.
package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the effect that keeps a back handler's callback enabled as its caller asks. */
public final class EnabledEffect implements Function1 {
    public final BackHandlerState handler;
    public final boolean enabled;

    public EnabledEffect(BackHandlerState handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope) {
        handler.setEnabled(enabled);
        return ((DisposableEffectScope) scope).onDispose(() -> null);
    }
}
