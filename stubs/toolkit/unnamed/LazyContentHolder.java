// Stand-in for the UI toolkit's lazy layout item content factory.
package unnamed;

import java.util.function.Supplier;

/** Stand-in for what a lazy layout composes its items from: the current item provider and the saveable state holder. */
public final class LazyContentHolder {
    public final Supplier<ItemProvider> itemProvider;
    public final Object saveableHolder;

    public LazyContentHolder(Supplier<ItemProvider> itemProvider, Object saveableHolder) {
        this.itemProvider = itemProvider;
        this.saveableHolder = saveableHolder;
    }
}
