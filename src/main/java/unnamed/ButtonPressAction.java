package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What pressing a touch button does: holds key on the tracker while the press lasts. Kind 0 is a
 * d-pad button's, 1 a face button's; both do the same.
 */
public final class ButtonPressAction implements Function1 {
    public final InputStateTracker tracker;
    public final ButtonKey key;
    public final int kind;

    public ButtonPressAction(InputStateTracker tracker, ButtonKey key, int kind) {
        this.tracker = tracker;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pressed) {
        tracker.setButton(key, (Boolean) pressed);
        return Unit.INSTANCE;
    }
}
