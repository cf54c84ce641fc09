package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The joystick's disposable effect: when it is disposed (the stick leaves or its axes change) the
 * knob is centred and both axes are released.
 */
public final class JoystickAction implements Function1 {
    public final AxisKey xAxis;
    public final AxisKey yAxis;
    public final MutableState pressed;
    public final MutableState knobOffset;
    public final MutableState trackerState;

    public JoystickAction(AxisKey xAxis, AxisKey yAxis, MutableState pressed, MutableState knobOffset,
            MutableState trackerState) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.pressed = pressed;
        this.knobOffset = knobOffset;
        this.trackerState = trackerState;
    }

    @Override
    public final Object invoke(Object scope) {
        return ((DisposableEffectScope) scope).onDispose(() -> {
            TouchControlsKt.resetJoystick(xAxis, yAxis, pressed, knobOffset, trackerState);
            return Unit.INSTANCE;
        });
    }
}
