package unnamed;

/**
 * The setup's controls step: how many gamepads, keyboards and mice are connected, and the chosen
 * controls mode.
 */
public final class ControlsState {
    public final int gamepads;
    public final int keyboards;
    public final int mice;
    public final ControlsMode mode;

    public ControlsState(int gamepads, int keyboards, int mice, ControlsMode mode) {
        this.gamepads = gamepads;
        this.keyboards = keyboards;
        this.mice = mice;
        this.mode = mode;
    }

    /** The counts of controls with mode chosen. */
    public static final ControlsState update(ControlsState controls, ControlsMode mode) {
        return new ControlsState(controls.gamepads, controls.keyboards, controls.mice, mode);
    }

    @Override
    public final String toString() {
        return "ControlsState(gamepads=" + this.gamepads + ", keyboards=" + this.keyboards + ", mice=" + this.mice + ", mode="
                + this.mode + ")";
    }
}
