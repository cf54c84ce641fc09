/*
 * Holds one shared LocalProvider built from q30.q, used as the default fill.
 */
package unnamed;

public abstract class DefaultFill {
    public static final LocalProvider DEFAULT_FILL = new LocalProvider(1, q30.q);
}
