// Stand-in for the back handler's registration effect.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the effect that registers a back handler's callback with the dispatchers of its
 * input (kind 3, the one the back handler makes) and removes it when the effect leaves.
 */
public final class DisposeLambda implements Function1 {
    public final int kind;
    public final BackHandlerInput input;
    public final BackHandlerState handler;

    public DisposeLambda(int kind, BackHandlerInput input, BackHandlerState handler) {
        this.kind = kind;
        this.input = input;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope) {
        input.add(handler);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            handler.remove();
            return null;
        });
    }
}
