package unnamed;

/**
 * The input API a game session uses for controllers: chosen automatically (by release year),
 * DirectInput or XInput. The session state keeps the preferred one and the one in use. Declaration
 * order fixes the ordinals the input API labels switch on.
 */
public enum InputMode {
    Automatic,
    DirectInput,
    XInput
}
