package unnamed;

import java.util.List;

/**
 * The controls profile a game session routes input with: its id ("controls-" and the game id), the
 * game, the bindings (InputBinding), and the analog settings taken from the session's controls
 * layout (ConfigRequest): the sticks' and triggers' dead zones, the sticks' response curves and the
 * mouse sensitivity.
 */
public final class ControlsProfile {
    public final String id;
    public final String gameId;
    public final List bindings;
    public final float leftDeadzone;
    public final float rightDeadzone;
    public final float triggerDeadzone;
    public final float leftCurve;
    public final float rightCurve;
    public final float mouseSensitivity;

    public ControlsProfile(String id, String gameId, List bindings, float leftDeadzone, float rightDeadzone, float triggerDeadzone,
            float leftCurve, float rightCurve, float mouseSensitivity) {
        this.id = id;
        this.gameId = gameId;
        this.bindings = bindings;
        this.leftDeadzone = leftDeadzone;
        this.rightDeadzone = rightDeadzone;
        this.triggerDeadzone = triggerDeadzone;
        this.leftCurve = leftCurve;
        this.rightCurve = rightCurve;
        this.mouseSensitivity = mouseSensitivity;
    }
}
