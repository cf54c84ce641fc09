package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposes the face button group in the layout editor: TouchControlsKt.drawFaceButtons again with the arguments of the call that ended, its
 * changed flags marked as a restart (bit 0).
 */
public final class FaceButtonsBlock implements Function2 {
    public final Set ids;
    public final boolean selected;
    public final float scaleX;
    public final float scaleY;
    public final Function1 action;
    public final Function3 onDrag;
    public final UiModifier modifier;
    public final int changedFlags;

    public FaceButtonsBlock(Set ids, boolean selected, float scaleX, float scaleY, Function1 action, Function3 onDrag, UiModifier modifier, int changedFlags) {
        this.ids = ids;
        this.selected = selected;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.action = action;
        this.onDrag = onDrag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TouchControlsKt.drawFaceButtons(this.ids, this.selected, this.scaleX, this.scaleY, this.action, this.onDrag, this.modifier, (ComposeComposer) composer, ChangedFlags.update(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
