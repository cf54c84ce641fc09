/*
 * Function that casts its argument to FactoryScope, uses it no further, and returns a new
 * FactoryInstance for the stored factory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FactoryLambda implements Function1 {
    public final int kind;
    public final LayoutDirectionKey factory;

    public FactoryLambda(LayoutDirectionKey layoutDirectionKey, int kind) {
        this.kind = kind;
        this.factory = layoutDirectionKey;
    }

    @Override // unnamed.Action
    public final Object invoke(Object argument) {
        int kind = this.kind;
        LayoutDirectionKey factory = this.factory;
        FactoryScope factoryScope = (FactoryScope) argument;
        // Kind 0 yields a FactoryInstance tagged 0, and every other kind yields one tagged 1.
        switch (kind) {
            case 0:
                return new FactoryInstance(factory, 0);
            default:
                return new FactoryInstance(factory, 1);
        }
    }
}
