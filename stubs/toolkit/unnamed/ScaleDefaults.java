// Stand-in for the UI toolkit's default content scale of images.
package unnamed;

/** Stand-in for the content scale an image takes when none is given. */
public final class ScaleDefaults {
    public static final ComposeValue DEFAULT = ComposeValue.FIT;

    private ScaleDefaults() {
    }
}
