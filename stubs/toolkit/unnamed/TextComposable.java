// Stand-in for the UI toolkit's text composable, under the name its callers use.
package unnamed;

/** Stand-in for the text composable called under this holder's name; show is TextKit.text. */
public final class TextComposable {
    private TextComposable() {
    }

    public static void show(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            ComposeComposer composer, int changed, int changed1, int defaults) {
        TextKit.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
