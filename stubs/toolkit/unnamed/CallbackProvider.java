// Stand-in for the UI toolkit's computed value holder of a composition local.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the holder of a computed composition local: the value is computed from the local
 * values where it is read.
 */
public final class CallbackProvider implements Provider {
    public final Function1 compute;

    public CallbackProvider(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object provide(CompositionLocalMap locals) {
        return this.compute.invoke(locals);
    }
}
