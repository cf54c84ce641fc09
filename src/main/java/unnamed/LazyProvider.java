/*
 * Provider that computes its value once, on the first request, through a Kotlin lazy wrapper and
 * returns that same value afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProvider implements Provider {
    public final Lazy lazyValue;

    public LazyProvider(Function0 initializer) {
        this.lazyValue = LazyKt.lazy(initializer);
    }

    @Override
    public final Object provide(CompositionLocalMap composer) {
        // The composer argument is ignored.
        return this.lazyValue.getValue();
    }
}
