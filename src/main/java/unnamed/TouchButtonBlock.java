/*
 * Holds every argument of one drawTouchButton call so the composer can run that call alone again
 * when state it read has changed. Each instance replays exactly one control of the editor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one control in the layout editor: TouchControlsKt.drawTouchButton again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class TouchButtonBlock implements Function2 {
    public final String id;
    public final ButtonLayout buttonLayout;
    public final boolean selected;
    public final float scaleX;
    public final float scaleY;
    public final float width;
    public final float height;
    public final boolean useBaseShape;
    public final Function1 action;
    public final Function2 onDrag;
    public final UiModifier modifier;
    /**
     * This is the changed mask of the call that ended, not the one the composer hands to invoke.
     */
    public final int changedFlags;

    public TouchButtonBlock(String id, ButtonLayout buttonLayout, boolean selected, float scaleX, float scaleY, float width, float height, boolean useBaseShape, Function1 action, Function2 onDrag, UiModifier modifier, int changedFlags) {
        this.id = id;
        this.buttonLayout = buttonLayout;
        this.selected = selected;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.width = width;
        this.height = height;
        this.useBaseShape = useBaseShape;
        this.action = action;
        this.onDrag = onDrag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments go back in their original order. The composer passed in here replaces the
        // one of the ended call, and or-ing in 1 makes the button compose again even where its
        // arguments compare equal.
        TouchControlsKt.drawTouchButton(this.id, this.buttonLayout, this.selected, this.scaleX, this.scaleY, this.width, this.height, this.useBaseShape, this.action, this.onDrag, this.modifier, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
