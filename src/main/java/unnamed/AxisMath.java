package unnamed;

import android.view.InputDevice;
import android.view.MotionEvent;

/**
 * Reads analog sticks and triggers from a joystick motion event, with dead zones and response
 * curves. Stick values run from -1 to 1 on each axis, trigger values from 0 to 1.
 */
public final class AxisMath {
    private AxisMath() {
    }

    /**
     * The stick on xAxis and yAxis as a Pair of Floats, or null when the device lacks either axis.
     * The dead zone is radial: inside it the stick is centred, and outside it the remaining travel
     * is stretched back to the full range so there is no jump at its edge. Example: dead zone 0.1
     * and a deflection of 0.55 give 0.5 in the same direction.
     */
    public static Pair readStick(MotionEvent event, InputDevice device, int xAxis, int yAxis, float deadzone) {
        if (device.getMotionRange(xAxis) == null || device.getMotionRange(yAxis) == null) {
            return null;
        }
        float x = event.getAxisValue(xAxis);
        float y = event.getAxisValue(yAxis);
        float magnitude = (float) Math.hypot(x, y);
        if (magnitude <= deadzone) {
            return new Pair(0.0F, 0.0F);
        }
        float scaled = Math.min(1.0F, (magnitude - deadzone) / (1.0F - deadzone));
        float factor = scaled / magnitude;
        return new Pair(x * factor, y * factor);
    }

    /**
     * Raises the stick's deflection to the power curve, keeping its direction: 1 is linear, and
     * values above 1 give finer control near the centre. Example: curve 2 turns 0.5 into 0.25.
     */
    public static Pair applyCurve(Pair stick, float curve) {
        float x = ((Number) stick.first).floatValue();
        float y = ((Number) stick.second).floatValue();
        float magnitude = (float) Math.hypot(x, y);
        if (magnitude == 0.0F) {
            return stick;
        }
        float factor = (float) Math.pow(magnitude, curve) / magnitude;
        return new Pair(x * factor, y * factor);
    }

    /**
     * The trigger on axis, or on fallbackAxis when the device lacks axis, as a Float; null when
     * the device has neither. Values inside the dead zone read 0, and the rest is stretched back to
     * 0..1.
     */
    public static Number readTrigger(MotionEvent event, InputDevice device, int axis, int fallbackAxis, float deadzone) {
        int usedAxis;
        if (device.getMotionRange(axis) != null) {
            usedAxis = axis;
        } else if (device.getMotionRange(fallbackAxis) != null) {
            usedAxis = fallbackAxis;
        } else {
            return null;
        }
        float value = event.getAxisValue(usedAxis);
        if (value <= deadzone) {
            return 0.0F;
        }
        return Math.min(1.0F, (value - deadzone) / (1.0F - deadzone));
    }
}
