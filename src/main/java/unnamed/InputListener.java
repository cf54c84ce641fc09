package unnamed;

/**
 * Takes the input events the touch controls make (InputStateTracker). This one drops them, as the
 * controls editor's preview wants; GamepadState keeps them for a running game.
 */
public class InputListener {
    public void onEvent(EmulatorInputEvent event) {
    }
}
