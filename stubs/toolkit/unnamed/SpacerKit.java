// Stand-in for a merged holder of the UI toolkit's spacer, status bar inset and storage icon.
package unnamed;

/** Stand-in for the spacer (an empty node of its modifier's size), the status bar inset and an icon. */
public final class SpacerKit {
    private SpacerKit() {
    }

    public static void spacer(ComposeComposer composer, UiModifier modifier) {
        BoxLayout.box(modifier, composer, 0);
    }

    public static float statusBarTop(ComposeComposer composer) {
        return WindowInsetsSpec.statusBarTop(composer);
    }

    public static IconVector storageIcon() {
        return Icons.storage();
    }
}
