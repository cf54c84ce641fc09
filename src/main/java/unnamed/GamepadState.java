package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The state of the running game's gamepad as the touch controls and hardware input leave it: the
 * buttons held, the stick and trigger values (a centred axis has no entry) and the key codes held.
 * Events come in through onEvent (touch controls) and send (GuardLock's token); both keep the state
 * under this object's monitor, and pass each on to the session's scope: gamepad buttons and axes to
 * its gamepad bridge (the slot the event names), keys and the mouse to its X server.
 */
public final class GamepadState extends InputListener implements EventSink {
    public final LinkedHashSet pressedButtons = new LinkedHashSet();
    public final LinkedHashMap axisValues = new LinkedHashMap();
    public final LinkedHashSet pressedKeyCodes = new LinkedHashSet();
    /** The running session's input scope, which each event is passed on to. */
    public final SessionScope scope;

    public GamepadState(SessionScope scope) {
        this.scope = scope;
    }

    @Override
    public final synchronized void onEvent(EmulatorInputEvent event) {
        if (event instanceof GamepadButtonEvent) {
            GamepadButtonEvent button = (GamepadButtonEvent) event;
            if (button.pressed) {
                pressedButtons.add(button.button);
            } else {
                pressedButtons.remove(button.button);
            }
            scope.gamepad.setButton(button.controllerSlot, button.button, button.pressed);
        } else if (event instanceof GamepadAxisEvent) {
            GamepadAxisEvent axis = (GamepadAxisEvent) event;
            if (axis.value == 0.0F) {
                axisValues.remove(axis.axis);
            } else {
                axisValues.put(axis.axis, axis.value);
            }
            scope.gamepad.setAxis(axis.controllerSlot, axis.axis, axis.value);
        } else if (event instanceof KeyboardEvent) {
            KeyboardEvent key = (KeyboardEvent) event;
            if (key.pressed) {
                pressedKeyCodes.add(key.keyCode);
            } else {
                pressedKeyCodes.remove(key.keyCode);
            }
            scope.sendKey(key.keyCode, key.repeatCount, key.pressed);
        } else if (event instanceof MouseButtonEvent) {
            MouseButtonEvent mouse = (MouseButtonEvent) event;
            // MouseButton and Button list the same buttons in the same order.
            scope.setMouseButton(Button.values()[mouse.button.ordinal()], mouse.pressed);
        } else if (event instanceof MouseMotionEvent) {
            MouseMotionEvent motion = (MouseMotionEvent) event;
            scope.moveBy(motion.deltaX, motion.deltaY);
            scope.scroll(motion.horizontalScroll, motion.verticalScroll);
        }
    }

    @Override
    public final void send(EmulatorInputEvent event) {
        onEvent(event);
    }
}
