/*
 * Stores the label, tag, key, preset, size, tracker, modifier and flags of one
 * TouchControlsKt.drawDpadButton call, and invoke replays that call with exactly those values and
 * the composer it is given; its second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one d-pad button: TouchControlsKt.drawDpadButton again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class DpadButtonBlock implements Function2 {
    public final String label;
    public final String tag;
    public final ButtonKey key;
    public final TouchControlPreset preset;
    public final float size;
    public final InputStateTracker tracker;
    public final UiModifier modifier;
    public final int changedFlags;

    public DpadButtonBlock(String label, String tag, ButtonKey key, TouchControlPreset preset, float size, InputStateTracker tracker, UiModifier modifier, int changedFlags) {
        this.label = label;
        this.tag = tag;
        this.key = key;
        this.preset = preset;
        this.size = size;
        this.tracker = tracker;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing 1 sets bit 0 before ChangedFlags.update derives the flags passed on; the stored
        // changedFlags field is never modified, so every invocation passes the same value.
        TouchControlsKt.drawDpadButton(this.label, this.tag, this.key, this.preset, this.size, this.tracker, this.modifier, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
