/*
 * A Kotlin one-argument function that sets an OperationState's ready flag. When inverted it sets
 * false; otherwise it sets the Boolean that the provider returns at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadyStateUpdater extends Lambda implements Function1 {

    public final boolean inverted;
    public final Function0 provider;

    public ReadyStateUpdater(final Function0 provider, final boolean inverted) {
        super(1);
        this.inverted = inverted;
        this.provider = provider;
    }

    @Override
    public final Object invoke(final Object op) {
        final OperationState operation = (OperationState) op;
        // When inverted is true, the provider is never invoked.
        operation.setReady(this.inverted ? false : (Boolean) this.provider.invoke());
        return Unit.INSTANCE;
    }
}
