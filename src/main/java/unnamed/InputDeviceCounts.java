package unnamed;

/**
 * How many gamepads, keyboards and mice are connected (ConnectedInputDevices.countInputDevices).
 */
public final class InputDeviceCounts {
    public final int gamepads;
    public final int keyboards;
    public final int mice;

    public InputDeviceCounts(int gamepads, int keyboards, int mice) {
        this.gamepads = gamepads;
        this.keyboards = keyboards;
        this.mice = mice;
    }
}
