// Stand-in for the state list's operations on a collection of elements.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the state list's collection operations; kind picks one. 0 tells whether an element
 * is in the collection; 2 keeps in a mutable copy of the list only the elements in it.
 */
public final class ListOp implements Function1 {
    public final int kind;
    public final Collection elements;

    public ListOp(int kind, Collection elements) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            return elements.contains(value);
        }
        return ((List) value).retainAll(elements);
    }
}
