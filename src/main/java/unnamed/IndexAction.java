package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click on a key row of the mapping lists: selects the row's key code, or clears the selection when it is selected. */
public final class IndexAction implements Function0 {
    public final int value;
    public final MutableState selection;
    public final int kind;

    public IndexAction(int value, MutableState selection, int kind) {
        this.value = value;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Integer current = (Integer) this.selection.getValue();
        this.selection.setValue(current != null && current.intValue() == this.value ? null : Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
