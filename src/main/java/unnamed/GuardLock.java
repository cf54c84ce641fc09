package unnamed;

/** Holds the token of the game session that takes hardware input, guarded by lock. */
public final class GuardLock {
    public static final Object lock = new Object();
    /** Null while no session takes input. Read and written under lock. */
    public static Token token;
    /** The platform's key mapping of text fields (any ValidationLock variant but 4, whose rules come first). */
    public static final ValidationLock keyMap = new ValidationLock(9);

    private GuardLock() {
    }

    /** The toolkit's padding of all dp on every side (the build merged it into this holder). */
    public static UiModifier padding(UiModifier modifier, float all) {
        return LayoutModifiers.padding(modifier, all);
    }

    /** The toolkit's padding on four sides, a side in the mask of defaults (1 start, 2 top, 4 end, 8 bottom) being 0. */
    public static UiModifier withPadding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return LayoutModifiers.paddingDefaults(modifier, start, top, end, bottom, defaults);
    }
}
