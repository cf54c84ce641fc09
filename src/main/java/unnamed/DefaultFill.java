package unnamed;

public abstract class DefaultFill {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final fk0 DEFAULT_FILL = new fk0(1, q30.q);
}
