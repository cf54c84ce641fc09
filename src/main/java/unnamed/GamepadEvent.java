package unnamed;

/** An input event from a gamepad in one of the controller slots. */
public interface GamepadEvent extends EmulatorInputEvent {
}
