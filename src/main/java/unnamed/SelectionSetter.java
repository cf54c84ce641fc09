package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the id of the control tapped in the touch layout editor as the selected one.
 */
public final class SelectionSetter implements Function1 {
    public final MutableState selectedButton;
    /**
     * Not read; it only tells this handler's remembered slot apart from the others.
     */
    public final int tag;

    public SelectionSetter(MutableState selectedButton, int tag) {
        this.selectedButton = selectedButton;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object id) {
        this.selectedButton.setValue(id);
        return Unit.INSTANCE;
    }
}
