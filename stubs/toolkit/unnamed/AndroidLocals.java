// Stand-in for the UI toolkit's Android composition locals.
package unnamed;

/**
 * Stand-in for the composition locals of the Android context, configuration and host view,
 * provided by the host view; null where none is provided.
 */
public final class AndroidLocals {
    public static final LocalProvider CONTEXT = new LocalProvider(0, () -> null);
    public static final LocalProvider CONFIGURATION = new LocalProvider(1, () -> null);
    public static final LocalProvider VIEW = new LocalProvider(0, () -> null);

    private AndroidLocals() {
    }
}
