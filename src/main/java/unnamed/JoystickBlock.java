/*
 * Captures every argument of one drawJoystick call so the composition can replay it with a new
 * composer; invoke ignores its changed argument and uses the captured flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the joystick: TouchControlsKt.drawJoystick again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class JoystickBlock implements Function2 {
    public final TouchControlPreset preset;
    public final float size;
    public final AxisKey xAxis;
    public final AxisKey yAxis;
    public final InputStateTracker tracker;
    public final float sensitivity;
    public final String tag;
    public final UiModifier modifier;
    /**
     * The changed bits the interrupted call received; they are kept unchanged so each replay
     * starts from the same value.
     */
    public final int changedFlags;

    public JoystickBlock(TouchControlPreset preset, float size, AxisKey xAxis, AxisKey yAxis, InputStateTracker tracker, float sensitivity, String tag, UiModifier modifier, int changedFlags) {
        this.preset = preset;
        this.size = size;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.tracker = tracker;
        this.sensitivity = sensitivity;
        this.tag = tag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set before ChangedFlags.update, so a call first made with flags 6 replays with
        // 7 (6 | 1); flags that already hold bit 0 stay as they are.
        TouchControlsKt.drawJoystick(this.preset, this.size, this.xAxis, this.yAxis, this.tracker, this.sensitivity, this.tag, this.modifier, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
