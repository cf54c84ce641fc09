package unnamed;

/**
 * One runtime component as the Downloads screen lists it; enabled is false while a download of it
 * is under way, so it cannot be queued twice.
 */
public final class ComponentEntry {
    public final RuntimeComponent component;
    public final boolean enabled;

    public ComponentEntry(RuntimeComponent component, boolean enabled) {
        this.component = component;
        this.enabled = enabled;
    }
}
