package unnamed;

/** What an input device can be used as; one device may be several. */
public enum InputDeviceType {
    GameController,
    Keyboard,
    Mouse
}
