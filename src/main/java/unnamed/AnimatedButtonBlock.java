/*
 * Keeps every argument of one drawAnimatedButton call. When the composition runtime invokes it
 * with a composer, the same button is drawn again from identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one animated button: TouchControlsKt.drawAnimatedButton again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class AnimatedButtonBlock implements Function2 {
    public final String label;
    public final String tag;
    public final TouchControlPreset preset;
    public final float width;
    public final float height;
    public final Function1 action;
    public final UiModifier modifier;
    public final long textColor;
    /**
     * These are the caller's change bits; invoke ORs in 1 on each restart and leaves the stored
     * value as it was.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged on every restart.
     */
    public final int defaultFlags;

    public AnimatedButtonBlock(String label, String tag, TouchControlPreset preset, float width, float height, Function1 action, UiModifier modifier, long textColor, int changedFlags, int defaultFlags) {
        this.label = label;
        this.tag = tag;
        this.preset = preset;
        this.width = width;
        this.height = height;
        this.action = action;
        this.modifier = modifier;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument of invoke is not read: only the stored flags reach
        // drawAnimatedButton.
        TouchControlsKt.drawAnimatedButton(this.label, this.tag, this.preset, this.width, this.height, this.action, this.modifier, this.textColor, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
