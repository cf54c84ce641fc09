// Stand-in for the UI toolkit's image bitmap config value class.
package unnamed;

/** Stand-in for a boxed bitmap config: 0 colour, 1 alpha-only. */
public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
