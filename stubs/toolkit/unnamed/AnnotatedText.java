// Stand-in for the UI toolkit's annotated string.
package unnamed;

/** Stand-in for a text with styles; only the plain text is kept here. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
