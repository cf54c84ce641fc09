// Stand-in for the UI toolkit's static and dynamic composition locals.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a composition local made by the local factories; kind 0 is a static local, 1 a
 * dynamic one. Both behave alike here, since a change of a provided value recomposes from the root.
 */
public final class LocalProvider extends EntryFactoryBase {
    public final int kind;

    public LocalProvider(int kind, Function0 defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public final PoolEntry createEntry(Object value) {
        return new PoolEntry(this, value, value == null, null, true);
    }
}
