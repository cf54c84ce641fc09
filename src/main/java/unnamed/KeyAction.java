package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The touch controls' launched effects, keyed on one flag each. With a tracker: hiding the controls
 * releases everything the tracker holds. With the gamepad state: when the controls turn inactive,
 * the state holds no buttons, axes or keys any more.
 */
public final class KeyAction implements Function2 {
    public final GamepadState gamepadState;
    public final InputStateTracker tracker;
    public final boolean flag;

    public KeyAction(GamepadState gamepadState, boolean active, Continuation continuation) {
        this.gamepadState = gamepadState;
        this.tracker = null;
        this.flag = active;
    }

    public KeyAction(boolean visible, InputStateTracker tracker, Continuation continuation) {
        this.gamepadState = null;
        this.tracker = tracker;
        this.flag = visible;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (flag) {
            return Unit.INSTANCE;
        }
        if (tracker != null) {
            tracker.flush();
        } else {
            synchronized (gamepadState) {
                gamepadState.pressedButtons.clear();
                gamepadState.axisValues.clear();
                gamepadState.pressedKeyCodes.clear();
            }
        }
        return Unit.INSTANCE;
    }
}
