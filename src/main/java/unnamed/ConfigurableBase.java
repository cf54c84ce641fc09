package unnamed;

/**
 * store is null until something assigns it.
 */
public abstract class ConfigurableBase extends be1 {
    public StateStore store;
}
