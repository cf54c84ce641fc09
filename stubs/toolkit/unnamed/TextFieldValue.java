// Stand-in for the toolkit's text field value.
package unnamed;

/**
 * Stand-in for a text field's value: its text and its selection (a TextRange packed as
 * SelectionRange packs it: start in the upper 32 bits, end in the lower).
 */
public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;

    public TextFieldValue(AnnotatedString annotatedString) {
        this(annotatedString, 0L);
    }

    public TextFieldValue(AnnotatedString annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }

    /**
     * The toolkit's copy with defaults: value with annotatedString and selection replaced; the mask
     * bits 1 and 2 keep value's own text or selection instead.
     */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedString annotatedString, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.annotatedString : annotatedString, (mask & 2) != 0 ? value.selection : selection);
    }
}
