package unnamed;

/** A gamepad input a control can be bound to, such as an axis (GamepadAxisEntry). */
public interface GamepadInput {
}
