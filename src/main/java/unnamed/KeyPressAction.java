package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two actions of an on-screen keyboard key on its pressed state. Kind 0 is the key's disposable
 * effect: when the key leaves the composition, a press still held is released. Kind 1 takes the
 * Boolean its pointer input reports and presses or releases the key.
 */
public final class KeyPressAction implements Function1 {
    public final KeyModel keyModel;
    public final MutableState pressedState;
    public final SessionScope scope;
    public final int kind;

    public KeyPressAction(KeyModel keyModel, MutableState pressedState, SessionScope scope, int kind) {
        this.keyModel = keyModel;
        this.pressedState = pressedState;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 0) {
            return ((DisposableEffectScope) argument).onDispose(() -> {
                KeyboardKt.setKeyPressed(this.keyModel, this.pressedState, this.scope, false);
                return Unit.INSTANCE;
            });
        }
        KeyboardKt.setKeyPressed(this.keyModel, this.pressedState, this.scope, (Boolean) argument);
        return Unit.INSTANCE;
    }
}
