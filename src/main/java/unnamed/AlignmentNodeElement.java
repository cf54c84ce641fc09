/*
 * Carries a BiasAlignment into a node tree: create builds a new AlignmentNode holding it, and
 * update writes it onto an existing one. Equality and hash depend only on the alignment.
 */
package unnamed;

final class AlignmentNodeElement extends ModifierNodeElement2 {
    public final BiasAlignment alignment;

    public AlignmentNodeElement(BiasAlignment biasAlignment) {
        this.alignment = biasAlignment;
    }

    @Override
    public final ModifierNode create() {
        final AlignmentNode node = new AlignmentNode();
        node.alignment = this.alignment;
        return node;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AlignmentNodeElement element;
        if (obj instanceof AlignmentNodeElement) {
            element = (AlignmentNodeElement) obj;
        } else {
            element = null;
        }

        return element != null && this.alignment.equals(element.alignment);
    }

    public int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so the hash is 31 times the alignment's
        // hash plus 1237.
        return Boolean.hashCode(false) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast throws ClassCastException if handed any node other than an AlignmentNode.
        final AlignmentNode alignmentNode = (AlignmentNode) node;
        alignmentNode.alignment = this.alignment;
    }
}
