package unnamed;

/** Whether a runtime component of the manifest can be set up: its requirements resolve and none is missing. */
public final class ComponentValidation {
    public final RuntimeComponent component;
    public final boolean valid;

    public ComponentValidation(RuntimeComponent component, boolean valid) {
        this.component = component;
        this.valid = valid;
    }
}
