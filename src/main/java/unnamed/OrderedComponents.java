/*
 * ResolveResult holding the components list the resolver produced. Equality and hash come from the
 * list, so two results with equal elements in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class OrderedComponents implements ResolveResult {
    public final ArrayList components;

    public OrderedComponents(ArrayList arrayList) {
        // The list is stored by reference, not copied.
        this.components = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrderedComponents) && this.components.equals(((OrderedComponents) obj).components);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode();
    }

    @Override
    public final String toString() {
        return "Ordered(components=" + this.components + ")";
    }
}
