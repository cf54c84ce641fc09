// Stand-in for the UI toolkit's providable composition local.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a composition local whose value a group can provide: createEntry pairs it with a
 * value, and such pairs are what startProviders takes.
 */
public abstract class EntryFactoryBase extends CompositionLocalKey {
    public EntryFactoryBase(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public abstract PoolEntry createEntry(Object value);

    public final PoolEntry provides(Object value) {
        return createEntry(value);
    }
}
