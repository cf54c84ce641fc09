package unnamed;

import java.util.Objects;

/**
 * State of the controls profile screen (DownloadController): which profile is shown (key, a game
 * id, or null for the default profile), the profile itself, whether the game has a profile of its
 * own, the touch preset the editor draws, whether it is still loading, and whether the last write
 * to the store failed.
 */
public final class SettingsState {
    public final String key;
    public final ConfigRequest layout;
    public final boolean isShowGrid;
    public final TouchPreset touchPreset;
    public final boolean loading;
    public final boolean isWriting;

    public SettingsState(String key, ConfigRequest layout, boolean isShowGrid, TouchPreset touchPreset, boolean loading, boolean isWriting) {
        this.key = key;
        this.layout = layout;
        this.isShowGrid = isShowGrid;
        this.touchPreset = touchPreset;
        this.loading = loading;
        this.isWriting = isWriting;
    }

    /**
     * Each set bit of defaults gives that field its default instead of the argument: 2 the default
     * profile, 4 no own profile, 8 the Classic preset, 16 loading (a clear bit means loaded), 32 no
     * write error. For example, 126 is a profile that has just started loading for key.
     */
    public SettingsState(String key, ConfigRequest layout, boolean isShowGrid, TouchPreset touchPreset, int defaults) {
        this(key, (defaults & 2) != 0 ? new ConfigRequest() : layout, (defaults & 4) == 0 && isShowGrid, (defaults & 8) != 0 ? TouchPreset.Classic : touchPreset, (defaults & 16) != 0, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState state = (SettingsState) other;
        return Objects.equals(key, state.key) && layout.equals(state.layout) && isShowGrid == state.isShowGrid && touchPreset == state.touchPreset && loading == state.loading && isWriting == state.isWriting;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, layout, isShowGrid, touchPreset, loading, isWriting);
    }

    @Override
    public final String toString() {
        return "SettingsState(key=" + key + ", layout=" + layout + ", isShowGrid=" + isShowGrid + ", touchPreset=" + touchPreset + ", loading=" + loading + ", isWriting=" + isWriting + ")";
    }
}
