// Stand-in for the UI toolkit's modifier.
package unnamed;

import java.util.List;

/**
 * Stand-in for a modifier: an ordered chain of elements, outermost first, that decorate a layout
 * node. Elements are ModifierNodeElement2 instances; a layout node turns each into a node.
 */
public interface UiModifier {
    /** This chain followed by other. */
    default UiModifier then(UiModifier other) {
        return other == ModifierCompanion.INSTANCE ? this : new CombinedModifier(this, other);
    }

    /** Adds the elements of this chain to elements, outermost first. */
    default void collectElements(List<UiModifier> elements) {
        elements.add(this);
    }
}
