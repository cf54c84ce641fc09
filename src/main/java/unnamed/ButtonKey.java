package unnamed;

/**
 * A gamepad button as the app sends it to the running game. The order is fixed: profiles, labels
 * and the mirrored key codes follow the ordinals.
 */
public enum ButtonKey {
    A,
    B,
    X,
    Y,
    LeftBumper,
    RightBumper,
    LeftStick,
    RightStick,
    Start,
    Select,
    Guide,
    DpadUp,
    DpadDown,
    DpadLeft,
    DpadRight
}
