package unnamed;

/**
 * The gamepad button a controller button is mapped to in a controls profile. The constants follow
 * ButtonKey's order, so ControlsUiKt.buttonLabel gives both the same labels.
 */
public enum ButtonId {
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
