package unnamed;

public abstract class Defaults {
    public static final Logger3 defaultFactory;

    static {
        // Created once, when this class is first initialised, and shared by every user.
        defaultFactory = new Logger3(1, new Options(0xB));
    }
}
