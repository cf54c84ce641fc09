/*
 * Holds one LocalProvider, created once when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final LocalProvider defaultFactory;

    static {
        defaultFactory = new LocalProvider(1, new Options(0xB));
    }
}
