package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the given state with the frame limit replaced: kind 1 copies a
 * GameSessionState (the limit the session menu shows), any other kind a GameSettings.
 */
public final class FpsLimitRequest implements Function1 {
    public final FpsLimit fpsLimit;
    public final int kind;

    public FpsLimitRequest(FpsLimit fpsLimit, int kind) {
        this.fpsLimit = fpsLimit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 1) {
            // 536805375 clears only bit 16, the frame limit.
            return GameSessionState.copy((GameSessionState) value, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, fpsLimit, null, false, false, null, null, null, 0, 0, null, 0L, null, 536805375);
        }
        // 1007 clears only bit 4, the frame limit.
        return GameSettings.copy((GameSettings) value, null, null, null, null, fpsLimit, null, false, false, null, false, 1007);
    }
}
