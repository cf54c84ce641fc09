/*
 * Pairs a store source with its own entry cache, created once for each holder.
 */
package unnamed;

public  final class StoreHolder {
    public final StoreSource source;
    public final EntryCache cache;

    public StoreHolder(StoreSource source) {
        super();
        this.source = source;
        this.cache = new EntryCache(6);
    }
}
