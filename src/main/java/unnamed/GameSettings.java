package unnamed;

import java.util.Objects;

/**
 * A game's own settings, stored under "game.&lt;id&gt;." keys of the settings store: renderer,
 * wrapper and aspect ratio choices, resolution, frame limit, input API, audio and touch controls
 * on or off, the touch preset and whether the mouse cursor shows.
 */
public final class GameSettings {
    public final GraphicsDriver renderer;
    public final Direct3dWrapper wrapper;
    public final AspectRatio aspectRatio;
    public final ResolutionMode resolution;
    public final FpsLimit fpsLimit;
    public final InputMode inputApi;
    public final boolean audio;
    public final boolean touchControls;
    public final TouchPreset touchPreset;
    public final boolean mouseCursor;

    public GameSettings(GraphicsDriver renderer, Direct3dWrapper wrapper, AspectRatio aspectRatio, ResolutionMode resolution, FpsLimit fpsLimit, InputMode inputApi, boolean audio, boolean touchControls, TouchPreset touchPreset, boolean mouseCursor) {
        this.renderer = renderer;
        this.wrapper = wrapper;
        this.aspectRatio = aspectRatio;
        this.resolution = resolution;
        this.fpsLimit = fpsLimit;
        this.inputApi = inputApi;
        this.audio = audio;
        this.touchControls = touchControls;
        this.touchPreset = touchPreset;
        this.mouseCursor = mouseCursor;
    }

    /**
     * A copy of current in which each field whose bit (1 for the renderer, 2 for the wrapper, and
     * so on in field order) is set in keep keeps its value and the others take the given one.
     */
    public static GameSettings copy(GameSettings current, GraphicsDriver renderer, Direct3dWrapper wrapper, AspectRatio aspectRatio, ResolutionMode resolution, FpsLimit fpsLimit, InputMode inputApi, boolean audio, boolean touchControls, TouchPreset touchPreset, boolean mouseCursor, int keep) {
        return new GameSettings(
                (keep & 1) != 0 ? current.renderer : renderer,
                (keep & 2) != 0 ? current.wrapper : wrapper,
                (keep & 4) != 0 ? current.aspectRatio : aspectRatio,
                (keep & 8) != 0 ? current.resolution : resolution,
                (keep & 16) != 0 ? current.fpsLimit : fpsLimit,
                (keep & 32) != 0 ? current.inputApi : inputApi,
                (keep & 64) != 0 ? current.audio : audio,
                (keep & 128) != 0 ? current.touchControls : touchControls,
                (keep & 256) != 0 ? current.touchPreset : touchPreset,
                (keep & 512) != 0 ? current.mouseCursor : mouseCursor);
    }

    /** The name some callers use for copy. */
    public static GameSettings copy$default(GameSettings current, GraphicsDriver renderer, Direct3dWrapper wrapper, AspectRatio aspectRatio, ResolutionMode resolution, FpsLimit fpsLimit, InputMode inputApi, boolean audio, boolean touchControls, TouchPreset touchPreset, boolean mouseCursor, int keep) {
        return copy(current, renderer, wrapper, aspectRatio, resolution, fpsLimit, inputApi, audio, touchControls, touchPreset, mouseCursor, keep);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameSettings)) {
            return false;
        }
        GameSettings settings = (GameSettings) other;
        return renderer == settings.renderer && wrapper == settings.wrapper && aspectRatio == settings.aspectRatio
                && resolution == settings.resolution && fpsLimit == settings.fpsLimit && inputApi == settings.inputApi
                && audio == settings.audio && touchControls == settings.touchControls
                && touchPreset == settings.touchPreset && mouseCursor == settings.mouseCursor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(renderer, wrapper, aspectRatio, resolution, fpsLimit, inputApi, audio, touchControls, touchPreset, mouseCursor);
    }

    @Override
    public String toString() {
        return "GameSettings(renderer=" + renderer + ", wrapper=" + wrapper + ", aspectRatio=" + aspectRatio
                + ", resolution=" + resolution + ", fpsLimit=" + fpsLimit + ", inputApi=" + inputApi + ", audio=" + audio
                + ", touchControls=" + touchControls + ", touchPreset=" + touchPreset + ", mouseCursor=" + mouseCursor + ")";
    }
}
