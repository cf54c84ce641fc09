package unnamed;

/**
 * The gamepad axis a controller axis is mapped to in a controls profile. The constants follow
 * AxisKey's order, so ControlsUiKt.axisLabel gives both the same labels.
 */
public enum AxisId {
    LeftX,
    LeftY,
    RightX,
    RightY,
    LeftTrigger,
    RightTrigger
}
