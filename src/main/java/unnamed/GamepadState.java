package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The state of the running game's gamepad as the touch controls and hardware input leave it: the
 * buttons held, the stick and trigger values (a centred axis has no entry) and the key codes held.
 * Events come in through onEvent (touch controls) and send (GuardLock's token); both keep the state
 * under this object's monitor.
 */
public final class GamepadState extends InputListener implements EventSink {
    public final LinkedHashSet pressedButtons = new LinkedHashSet();
    public final LinkedHashMap axisValues = new LinkedHashMap();
    public final LinkedHashSet pressedKeyCodes = new LinkedHashSet();

    @Override
    public final synchronized void onEvent(EmulatorInputEvent event) {
        if (event instanceof GamepadButtonEvent) {
            GamepadButtonEvent button = (GamepadButtonEvent) event;
            if (button.pressed) {
                pressedButtons.add(button.button);
            } else {
                pressedButtons.remove(button.button);
            }
        } else if (event instanceof GamepadAxisEvent) {
            GamepadAxisEvent axis = (GamepadAxisEvent) event;
            if (axis.value == 0.0F) {
                axisValues.remove(axis.axis);
            } else {
                axisValues.put(axis.axis, axis.value);
            }
        } else if (event instanceof KeyboardEvent) {
            KeyboardEvent key = (KeyboardEvent) event;
            if (key.pressed) {
                pressedKeyCodes.add(key.keyCode);
            } else {
                pressedKeyCodes.remove(key.keyCode);
            }
        }
    }

    @Override
    public final void send(EmulatorInputEvent event) {
        onEvent(event);
    }
}
