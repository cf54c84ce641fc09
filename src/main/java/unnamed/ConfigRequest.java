package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A controls profile as the editor edits it and the "control_profiles" store keeps it: the gamepad
 * button and axis mappings (a key with no entry is mapped automatically), the key-to-key bindings
 * of the keyboard mapping, the inverted axes, the touch layout of each on-screen control by id
 * ("lt", "lb", "dpad", "left_stick", ...), and the analog settings. spacing is the distance factor
 * of the face button group.
 */
public final class ConfigRequest {
    public final Map buttonIds;
    public final Map indexBindings;
    public final Map axisIds;
    public final Set invertedAxes;
    public final Map buttons;
    public final float spacing;
    public final float leftDeadzone;
    public final float rightDeadzone;
    public final float triggerDeadzone;
    public final float leftCurve;
    public final float rightCurve;
    public final float leftStickSensitivity;
    public final float rightStickSensitivity;
    public final float mouseSensitivity;

    public ConfigRequest(Map buttonIds, Map indexBindings, Map axisIds, Set invertedAxes, Map buttons, float spacing, float leftDeadzone, float rightDeadzone, float triggerDeadzone, float leftCurve, float rightCurve, float leftStickSensitivity, float rightStickSensitivity, float mouseSensitivity) {
        this.buttonIds = buttonIds;
        this.indexBindings = indexBindings;
        this.axisIds = axisIds;
        this.invertedAxes = invertedAxes;
        this.buttons = buttons;
        this.spacing = spacing;
        this.leftDeadzone = leftDeadzone;
        this.rightDeadzone = rightDeadzone;
        this.triggerDeadzone = triggerDeadzone;
        this.leftCurve = leftCurve;
        this.rightCurve = rightCurve;
        this.leftStickSensitivity = leftStickSensitivity;
        this.rightStickSensitivity = rightStickSensitivity;
        this.mouseSensitivity = mouseSensitivity;
    }

    /**
     * The default profile: everything mapped automatically, every control where its preset puts
     * it, dead zones of 10 % and linear response.
     */
    public ConfigRequest() {
        this(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptySet(), Collections.emptyMap(), 1.0f, 0.1f, 0.1f, 0.1f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Each set bit of keep keeps that field of request, counted in constructor order from bit 0
     * (buttonIds) to bit 13 (mouseSensitivity); a clear bit takes the argument instead. For
     * example, 16382 replaces only buttonIds and 16367 only buttons.
     */
    public static ConfigRequest copy(ConfigRequest request, Map buttonIds, Map indexBindings, Map axisIds, Set invertedAxes, Map buttons, float spacing, float leftDeadzone, float rightDeadzone, float triggerDeadzone, float leftCurve, float rightCurve, float leftStickSensitivity, float rightStickSensitivity, float mouseSensitivity, int keep) {
        return new ConfigRequest(
                (keep & 1) != 0 ? request.buttonIds : buttonIds,
                (keep & 2) != 0 ? request.indexBindings : indexBindings,
                (keep & 4) != 0 ? request.axisIds : axisIds,
                (keep & 8) != 0 ? request.invertedAxes : invertedAxes,
                (keep & 16) != 0 ? request.buttons : buttons,
                (keep & 32) != 0 ? request.spacing : spacing,
                (keep & 64) != 0 ? request.leftDeadzone : leftDeadzone,
                (keep & 128) != 0 ? request.rightDeadzone : rightDeadzone,
                (keep & 256) != 0 ? request.triggerDeadzone : triggerDeadzone,
                (keep & 512) != 0 ? request.leftCurve : leftCurve,
                (keep & 1024) != 0 ? request.rightCurve : rightCurve,
                (keep & 2048) != 0 ? request.leftStickSensitivity : leftStickSensitivity,
                (keep & 4096) != 0 ? request.rightStickSensitivity : rightStickSensitivity,
                (keep & 8192) != 0 ? request.mouseSensitivity : mouseSensitivity);
    }

    /**
     * The profile as it is written to the store.
     */
    public final ConfigRequest build() {
        return this;
    }

    /**
     * Same as build.
     */
    public final ConfigRequest currentValue() {
        return build();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigRequest)) {
            return false;
        }
        ConfigRequest request = (ConfigRequest) other;
        return buttonIds.equals(request.buttonIds) && indexBindings.equals(request.indexBindings) && axisIds.equals(request.axisIds) && invertedAxes.equals(request.invertedAxes) && buttons.equals(request.buttons)
                && Float.compare(spacing, request.spacing) == 0 && Float.compare(leftDeadzone, request.leftDeadzone) == 0 && Float.compare(rightDeadzone, request.rightDeadzone) == 0 && Float.compare(triggerDeadzone, request.triggerDeadzone) == 0
                && Float.compare(leftCurve, request.leftCurve) == 0 && Float.compare(rightCurve, request.rightCurve) == 0 && Float.compare(leftStickSensitivity, request.leftStickSensitivity) == 0
                && Float.compare(rightStickSensitivity, request.rightStickSensitivity) == 0 && Float.compare(mouseSensitivity, request.mouseSensitivity) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(buttonIds, indexBindings, axisIds, invertedAxes, buttons, spacing, leftDeadzone, rightDeadzone, triggerDeadzone, leftCurve, rightCurve, leftStickSensitivity, rightStickSensitivity, mouseSensitivity);
    }

    @Override
    public final String toString() {
        return "ConfigRequest(buttonIds=" + buttonIds + ", indexBindings=" + indexBindings + ", axisIds=" + axisIds + ", invertedAxes=" + invertedAxes + ", buttons=" + buttons + ", spacing=" + spacing + ", leftDeadzone=" + leftDeadzone + ", rightDeadzone=" + rightDeadzone + ", triggerDeadzone=" + triggerDeadzone + ", leftCurve=" + leftCurve + ", rightCurve=" + rightCurve + ", leftStickSensitivity=" + leftStickSensitivity + ", rightStickSensitivity=" + rightStickSensitivity + ", mouseSensitivity=" + mouseSensitivity + ")";
    }
}
