package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the d-pad: TouchControlsKt.drawDpad again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class DpadBlock implements Function2 {
    public final TouchControlPreset preset;
    public final float size;
    public final InputStateTracker tracker;
    public final UiModifier modifier;
    public final int changedFlags;

    public DpadBlock(TouchControlPreset preset, float size, InputStateTracker tracker, UiModifier modifier, int changedFlags) {
        this.preset = preset;
        this.size = size;
        this.tracker = tracker;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TouchControlsKt.drawDpad(this.preset, this.size, this.tracker, this.modifier, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
