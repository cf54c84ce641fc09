package unnamed;

/**
 * The state of one bridged gamepad: the XInput button mask, the D-pad entries (up, right, down,
 * left), sticks from -1 to 1 and triggers from 0 to 1.
 */
public final class PadState {
    public int buttons;
    public final boolean[] dpad = new boolean[4];
    public float leftX;
    public float leftY;
    public float rightX;
    public float rightY;
    public float leftTrigger;
    public float rightTrigger;
}
