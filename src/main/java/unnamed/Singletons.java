package unnamed;

public abstract class Singletons {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final Logger3 pool;
    /**
     * Stays null until a value is stored.
     */
    public static Boolean cachedValue;

    static {
        Options options = new Options(6);
        pool = new Logger3(1, options);
    }
}
