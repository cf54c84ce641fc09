// Stand-in for the UI toolkit's emoji support match values.
package unnamed;

/** Stand-in for the emoji support match of a paragraph style: 0 default, 1 none, 2 all. */
public final class EmojiMatchMode {
    private EmojiMatchMode() {
    }

    /** The name of mode as the style's toString prints it. */
    public static String describe(int mode) {
        switch (mode) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + mode + ')';
        }
    }
}
