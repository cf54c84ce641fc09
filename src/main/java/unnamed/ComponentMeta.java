package unnamed;

/** A named entry shown as a label that is emphasized while selected. */
public final class ComponentMeta {
    public final String name;

    public ComponentMeta(String name) {
        this.name = name;
    }
}
