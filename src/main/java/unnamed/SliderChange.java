package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handler of the touch editor's size (kind 0) and opacity (kind 1) sliders: hands the controls
 * view model's update the change of the selected control's layout to the slider's percentage.
 */
public final class SliderChange implements Function1 {
    public final int kind;
    public final Function1 action;
    public final MutableState selectedButton;

    public SliderChange(int kind, Function1 action, MutableState selectedButton) {
        this.kind = kind;
        this.action = action;
        this.selectedButton = selectedButton;
    }

    /**
     * Nothing happens while no control is selected. WorkSpecUpdateLambda's kind 1 writes the scale
     * and its kind 0 the opacity, as a fraction of the percentage.
     */
    @Override
    public final Object invoke(Object value) {
        String id = (String) this.selectedButton.getValue();
        if (id != null) {
            this.action.invoke(new WorkSpecUpdateLambda(id, ((Number) value).intValue(), this.kind == 0 ? 1 : 0));
        }
        return Unit.INSTANCE;
    }
}
