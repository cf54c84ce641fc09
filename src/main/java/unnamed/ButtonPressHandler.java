package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What pressing a shoulder or utility button of the touch gamepad does, while the press lasts.
 * control picks the button: 0 left trigger, 1 left bumper, 2 right trigger, 3 right bumper, 4 view,
 * 5 start. A trigger is pulled all the way (axis 1) while pressed and let go (0) on release.
 */
public final class ButtonPressHandler implements Function1 {
    public final InputStateTracker tracker;
    public final int control;

    public ButtonPressHandler(InputStateTracker tracker, int control) {
        this.tracker = tracker;
        this.control = control;
    }

    @Override
    public final Object invoke(Object pressed) {
        boolean down = (Boolean) pressed;
        switch (control) {
            case 0:
                tracker.setAxis(AxisKey.LeftTrigger, down ? 1.0f : 0.0f);
                break;
            case 1:
                tracker.setButton(ButtonKey.LeftBumper, down);
                break;
            case 2:
                tracker.setAxis(AxisKey.RightTrigger, down ? 1.0f : 0.0f);
                break;
            case 3:
                tracker.setButton(ButtonKey.RightBumper, down);
                break;
            case 4:
                tracker.setButton(ButtonKey.Select, down);
                break;
            default:
                tracker.setButton(ButtonKey.Start, down);
                break;
        }
        return Unit.INSTANCE;
    }
}
