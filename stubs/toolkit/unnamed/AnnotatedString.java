// Stand-in for the toolkit's annotated string.
package unnamed;

/** Stand-in for styled text: its plain text. */
public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
