package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the edited touch preset: TouchControlsKt.drawTouchPreset again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class TouchPresetBlock implements Function2 {
    public final TouchPreset touchPreset;
    public final Map layouts;
    public final float size;
    public final TouchLayoutEditor overlay;
    public final UiModifier modifier;
    public final int changedFlags;

    public TouchPresetBlock(TouchPreset touchPreset, Map layouts, float size, TouchLayoutEditor overlay, UiModifier modifier, int changedFlags) {
        this.touchPreset = touchPreset;
        this.layouts = layouts;
        this.size = size;
        this.overlay = overlay;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TouchControlsKt.drawTouchPreset(this.touchPreset, this.layouts, this.size, this.overlay, this.modifier, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
