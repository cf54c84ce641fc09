// Stand-in for the UI toolkit's combined modifier.
package unnamed;

import java.util.List;
import java.util.Objects;

/** Stand-in for two modifier chains joined: outer's elements, then inner's. */
public final class CombinedModifier implements UiModifier {
    public final UiModifier outer;
    public final UiModifier inner;

    public CombinedModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collectElements(List<UiModifier> elements) {
        outer.collectElements(elements);
        inner.collectElements(elements);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        // Objects.hash weights outer above inner here, unlike the toolkit's outer.hashCode() + 31
        // * inner.hashCode(); equal chains still hash alike.
        return Objects.hash(outer, inner);
    }
}
