/*
 * Modifier element whose node wraps a delegate that the factory resolves from the key. create
 * resolves a delegate and attaches it to a new IndicationModifierNode, and update swaps the node's
 * delegate for a freshly resolved one. equals and hashCode over key and factory decide when two
 * elements are equivalent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElementFactory extends ModifierNodeElement2 {
    public final ValueResolver factory;
    public final InteractionSourceHolder key;


    public NodeElementFactory(final InteractionSourceHolder key, final ValueResolver factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final ModifierNode create() {
        final Keyed delegate = this.factory.resolve(this.key);
        final IndicationModifierNode node = new IndicationModifierNode();
        // The delegate is kept in indicationNode so that update can later detach exactly this one.
        node.indicationNode = delegate;
        node.delegate(delegate);

        return node;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NodeElementFactory)) {
            return false;
        } else if (!Intrinsics.areEqual(this.key, ((NodeElementFactory) obj).key)) {
            return false;
        } else return Intrinsics.areEqual(this.factory, ((NodeElementFactory) obj).factory);
    }

    @Override
    public final void update(ModifierNode node) {
        IndicationModifierNode elementNode = (IndicationModifierNode) node;
        Keyed delegate = this.factory.resolve(this.key);
        // The old delegate is detached before the new one is attached, so the node never holds
        // two. update resolves again even when the key is the same.
        elementNode.undelegate(elementNode.indicationNode);
        elementNode.indicationNode = delegate;
        elementNode.delegate(delegate);
    }

    @Override
    public final int hashCode() {
        // factory hash plus key hash times 31, the same fields equals compares.
        return this.factory.hashCode() + this.key.hashCode() * 31;
    }
}
