package unnamed;

/** A mouse button as the app sends it to the running game. */
public enum MouseButton {
    Left,
    Right,
    Middle,
    Back,
    Forward
}
