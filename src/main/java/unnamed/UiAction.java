package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the given state with one switch of the session menu set to value. kind picks
 * the switch: 5 audio and 6 the touch controls of a GameSettings, 7 the mouse cursor of a
 * GameSessionState, any other kind the mouse cursor of a GameSettings.
 */
public final class UiAction implements Function1 {
    public final int kind;
    public final boolean value;

    public UiAction(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object state) {
        switch (kind) {
            case 5:
                // 959 clears only bit 6, audio.
                return GameSettings.copy((GameSettings) state, null, null, null, null, null, null, value, false, null, false, 959);
            case 6:
                // 895 clears only bit 7, the touch controls.
                return GameSettings.copy((GameSettings) state, null, null, null, null, null, null, false, value, null, false, 895);
            case 7:
                // 535822335 clears only bit 20, the mouse cursor.
                return GameSessionState.copy((GameSessionState) state, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, false, value, null, null, null, 0, 0, null, 0L, null, 535822335);
            default:
                // 511 clears only bit 9, the mouse cursor.
                return GameSettings.copy((GameSettings) state, null, null, null, null, null, null, false, false, null, value, 511);
        }
    }
}
