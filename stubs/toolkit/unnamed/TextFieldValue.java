// Stand-in for the toolkit's text field value.
package unnamed;

/** Stand-in for a text field's value: its text. */
public final class TextFieldValue {
    public final AnnotatedString annotatedString;

    public TextFieldValue(AnnotatedString annotatedString) {
        this.annotatedString = annotatedString;
    }
}
