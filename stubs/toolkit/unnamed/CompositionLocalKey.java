// Stand-in for the UI toolkit's composition local.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a composition local: a key whose value composable code reads with consume; where
 * no group provides one, the default factory's value is used.
 */
public abstract class CompositionLocalKey {
    public final Provider defaultValueHolder;

    public CompositionLocalKey(Function0 defaultFactory) {
        this.defaultValueHolder = new LazyProvider(defaultFactory);
    }

    /** The holder of the value used where no group provides one. */
    public Provider getPool() {
        return this.defaultValueHolder;
    }
}
