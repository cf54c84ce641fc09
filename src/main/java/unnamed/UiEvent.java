package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the given state with the graphics driver replaced: kind 1 copies a
 * GameSessionState (the driver the session menu shows), any other kind a GameSettings (the driver
 * the game is saved with).
 */
public final class UiEvent implements Function1 {
    public final GraphicsDriver renderer;
    public final int kind;

    public UiEvent(GraphicsDriver renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 1) {
            // 536866815 clears only bit 12, the driver.
            return GameSessionState.copy((GameSessionState) value, null, null, null, false, false, false, false, false, false, false, null, renderer, null, null, null, null, null, false, false, null, null, null, 0, 0, null, 0L, null, 536866815);
        }
        // 1022 clears only bit 0, the renderer.
        return GameSettings.copy((GameSettings) value, renderer, null, null, null, null, null, false, false, null, false, 1022);
    }
}
