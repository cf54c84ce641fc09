package unnamed;

/**
 * A pointer button of the X server, as the session's input view presses it; code is the X button
 * number that ButtonPress and ButtonRelease events carry.
 */
public enum Button {
    LEFT(1),
    RIGHT(3),
    MIDDLE(2),
    BACK(8),
    FORWARD(9);

    public final byte code;

    Button(int code) {
        this.code = (byte) code;
    }
}
