// Stand-in for the UI toolkit's composition local that ContentPanel reads.
package unnamed;

/** Stand-in for the composition local whose value ContentPanel hands its content with each event. */
public final class PanelKeys {
    /** Null where no composition provides it. */
    public static final LocalProvider PRIMARY = new LocalProvider(0, () -> null);

    private PanelKeys() {
    }
}
