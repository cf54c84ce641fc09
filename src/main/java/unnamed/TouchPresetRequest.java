package unnamed;

import kotlin.jvm.functions.Function1;

/** Returns a copy of the given GameSettings with the touch controls' preset replaced; kind is 1. */
public final class TouchPresetRequest implements Function1 {
    public final TouchPreset touchPreset;
    public final int kind;

    public TouchPresetRequest(TouchPreset touchPreset, int kind) {
        this.touchPreset = touchPreset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // 767 clears only bit 8, the touch preset.
        return GameSettings.copy((GameSettings) value, null, null, null, null, null, null, false, false, touchPreset, false, 767);
    }
}
