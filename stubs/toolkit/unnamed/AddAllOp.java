// Stand-in for the state list's insert-all operation.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the operation that inserts elements at index into a mutable copy of a state list.
 */
public final class AddAllOp implements Function1 {
    public final int index;
    public final Collection elements;

    public AddAllOp(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object list) {
        return ((List) list).addAll(index, elements);
    }
}
