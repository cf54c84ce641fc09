package unnamed;

/** Holds the token of the game session that takes hardware input, guarded by lock. */
public final class GuardLock {
    public static final Object lock = new Object();
    /** Null while no session takes input. Read and written under lock. */
    public static Token token;

    private GuardLock() {
    }

    /** The toolkit's padding on four sides, a side in the mask of defaults (1 start, 2 top, 4 end, 8 bottom) being 0. */
    public static UiModifier withPadding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return LayoutModifiers.paddingDefaults(modifier, start, top, end, bottom, defaults);
    }
}
