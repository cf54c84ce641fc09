/*
 * Holds one shared LocalProvider built at class load and a nullable cached Boolean.
 */
package unnamed;

public abstract class Singletons {
    public static final LocalProvider pool;
    public static Boolean cachedValue;

    static {
        Options options = new Options(6);
        pool = new LocalProvider(1, options);
    }
}
