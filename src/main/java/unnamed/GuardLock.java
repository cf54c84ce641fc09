package unnamed;

/** Holds the token of the game session that takes hardware input, guarded by lock. */
public final class GuardLock {
    public static final Object lock = new Object();
    /** Null while no session takes input. Read and written under lock. */
    public static Token token;

    private GuardLock() {
    }
}
