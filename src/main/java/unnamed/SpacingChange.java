package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handler of the touch editor's spacing slider, shown while the face button group is selected:
 * hands the controls view model's update the change of the profile's spacing to the slider's
 * percentage, as a fraction (105 gives 1.05).
 */
public final class SpacingChange implements Function1 {
    public final Function1 action;
    /**
     * Not read; it only tells this handler's remembered slot apart from the others.
     */
    public final int tag;

    public SpacingChange(Function1 action, int tag) {
        this.action = action;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        float spacing = ((Number) value).intValue() / 100.0f;
        // 16351 keeps every field of the profile except spacing (bit 5).
        this.action.invoke((Function1) request -> ConfigRequest.copy((ConfigRequest) request, null, null, null, null, null, spacing, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 16351));
        return Unit.INSTANCE;
    }
}
