package unnamed;

/**
 * One runtime component as the Downloads screen lists it; enabled is false when its archive format
 * is not supported, and then it cannot be queued.
 */
public final class ComponentEntry {
    public final RuntimeComponent component;
    public final boolean enabled;

    public ComponentEntry(RuntimeComponent component, boolean enabled) {
        this.component = component;
        this.enabled = enabled;
    }
}
