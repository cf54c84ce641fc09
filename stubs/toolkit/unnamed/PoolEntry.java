// Stand-in for the UI toolkit's provided value.
package unnamed;

/**
 * Stand-in for a provided value: a composition local paired with the value a group provides.
 */
public final class PoolEntry implements Provider {
    public final EntryFactoryBase local;
    public final Object value;
    public final boolean explicitNull;
    public final boolean canOverride;

    public PoolEntry(EntryFactoryBase local, Object value, boolean explicitNull, Object mutationPolicy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.canOverride = canOverride;
    }

    @Override
    public final Object provide(CompositionLocalMap locals) {
        return this.value;
    }
}
