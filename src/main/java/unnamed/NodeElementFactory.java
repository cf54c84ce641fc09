package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElementFactory extends xt1 {
    public final ValueResolver factory;
    public final hv1 key;


    public NodeElementFactory(final hv1 key, final ValueResolver factory) {
        this.key = key;
        this.factory = factory;
    }

    /**
     * Resolves a delegate for key and stores it in node.u before N0, so a later update can find
     * it.
     */
    @Override
    public final st1 d() {
        final pd0 delegate = this.factory.resolve(this.key);
        final ha1 node = new ha1();
        node.u = delegate;
        node.N0(delegate);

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
    public final void f(st1 node) {
        ha1 elementNode = (ha1) node;
        pd0 delegate = this.factory.resolve(this.key);
        elementNode.O0(elementNode.u);
        elementNode.u = delegate;
        elementNode.N0(delegate);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals.
        return this.factory.hashCode() + this.key.hashCode() * 31;
    }
}
