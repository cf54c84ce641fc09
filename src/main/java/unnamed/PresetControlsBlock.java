/*
 * Keeps every argument of one drawPresetControls call so that the composer can run that call
 * again. Each invoke passes the composer it is given and the stored flags with bit 0 set.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the in-game touch controls: TouchControlsKt.drawPresetControls again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class PresetControlsBlock implements Function2 {
    public final GamepadState gamepadState;
    public final TouchPreset compatPreset;
    public final boolean visible;
    public final boolean active;
    public final boolean trackerMode;
    public final Map layouts;
    public final float size;
    public final float scaleX;
    public final float scaleY;
    public final UiModifier modifier;
    public final Function0 callback;
    /**
     * The changed bitmask of the original call; for example, 6 becomes 7 once invoke sets bit 0.
     */
    public final int changedFlags;

    /**
     * The arguments come in the same order as drawPresetControls takes them, without the composer,
     * which arrives later through invoke.
     */
    public PresetControlsBlock(GamepadState gamepadState, TouchPreset compatPreset, boolean visible, boolean active, boolean trackerMode, Map layouts, float size, float scaleX, float scaleY, UiModifier modifier, Function0 callback, int changedFlags) {
        this.gamepadState = gamepadState;
        this.compatPreset = compatPreset;
        this.visible = visible;
        this.active = active;
        this.trackerMode = trackerMode;
        this.layouts = layouts;
        this.size = size;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not read here; the stored flags go through ChangedFlags.update
        // instead.
        TouchControlsKt.drawPresetControls(this.gamepadState, this.compatPreset, this.visible, this.active, this.trackerMode, this.layouts, this.size, this.scaleX, this.scaleY, this.modifier, this.callback, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        // Function2 must return a value, so the block returns Unit.
        return Unit.INSTANCE;
    }
}
