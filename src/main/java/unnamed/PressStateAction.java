package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two actions of an animated touch button, both reading the button's action through its
 * updated-state holder. Kind 0 is its disposable effect: a button that leaves while pressed is
 * released. Kind 1 takes each press and release: it keeps pressed (the scale animation's key) and
 * passes the state to the action.
 */
public final class PressStateAction implements Function1 {
    public final MutableState pressed;
    public final MutableState actionState;
    public final int kind;

    public PressStateAction(MutableState pressed, MutableState actionState, int kind) {
        this.pressed = pressed;
        this.actionState = actionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind == 0) {
            return ((DisposableEffectScope) argument).onDispose(() -> {
                if ((Boolean) pressed.getValue()) {
                    pressed.setValue(Boolean.FALSE);
                    ((Function1) actionState.getValue()).invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            });
        }
        pressed.setValue(argument);
        ((Function1) actionState.getValue()).invoke(argument);
        return Unit.INSTANCE;
    }
}
