// Stand-in for the UI toolkit's density and layout direction composition locals.
package unnamed;

/**
 * Stand-in for the composition locals of the density (a LayoutContext) and the layout direction,
 * provided by the host view; null where none is provided.
 */
public final class UiLocals {
    public static final LocalProvider DENSITY = new LocalProvider(0, () -> null);
    public static final LocalProvider LAYOUT_DIRECTION = new LocalProvider(0, () -> null);

    private UiLocals() {
    }
}
