package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The touch controls' disposable effect on their tracker: when the tracker is replaced or the
 * controls leave, everything it still holds is released into the gamepad state. Kind is not read.
 */
public final class DisposeAction implements Function1 {
    public final int kind;
    public final InputStateTracker tracker;
    public final GamepadState gamepadState;

    public DisposeAction(int kind, InputStateTracker tracker, GamepadState gamepadState) {
        this.kind = kind;
        this.tracker = tracker;
        this.gamepadState = gamepadState;
    }

    @Override
    public final Object invoke(Object scope) {
        return ((DisposableEffectScope) scope).onDispose(() -> {
            tracker.flush();
            return Unit.INSTANCE;
        });
    }
}
