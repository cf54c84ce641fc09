/*
 * A modifier element carrying one label string. create makes a LabelNode holding that text, and
 * update copies the text into an existing node. Equality and hash depend only on the label, so two
 * elements with the same text compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LabelElement extends ModifierNodeElement2 {
    public final String label;

    public LabelElement(String str) {
        this.label = str;
    }

    @Override
    public final ModifierNode create() {
        LabelNode labelNode = new LabelNode();
        labelNode.text = this.label;
        return labelNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LabelElement) && Intrinsics.areEqual(this.label, ((LabelElement) other).label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((LabelNode) modifierNode).text = this.label;
    }
}
