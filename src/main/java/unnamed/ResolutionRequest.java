package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the given state with the resolution replaced: kind 2 copies a GameSessionState
 * (the resolution the session menu shows), any other kind a GameSettings.
 */
public final class ResolutionRequest implements Function1 {
    public final ResolutionMode resolution;
    public final int kind;

    public ResolutionRequest(ResolutionMode resolution, int kind) {
        this.resolution = resolution;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            // 536862719 clears only bit 13, the resolution.
            return GameSessionState.copy((GameSessionState) value, null, null, null, false, false, false, false, false, false, false, null, null, resolution, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536862719);
        }
        // 1015 clears only bit 3, the resolution.
        return GameSettings.copy((GameSettings) value, null, null, null, resolution, null, null, false, false, null, false, 1015);
    }
}
