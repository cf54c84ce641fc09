package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click on a button (kind 1) or axis (kind 2) row of the mapping lists: selects the row, whose key name the selection
 * holds, or clears the selection when the row is already selected.
 */
public final class MappingRowClick implements Function0 {
    public final int kind;
    public final Enum key;
    public final MutableState selection;

    public MappingRowClick(int kind, Enum key, MutableState selection) {
        this.kind = kind;
        this.key = key;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        this.selection.setValue(this.key.name().equals(this.selection.getValue()) ? null : this.key.name());
        return Unit.INSTANCE;
    }
}
