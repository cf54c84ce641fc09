// Stand-in for the UI toolkit's prepared selection of a text field.
package unnamed;

/**
 * Stand-in for the text and selection a key command works on: it starts from the field's value and
 * the command changes text and selection (a TextRange packed as SelectionRange packs it: start in
 * the upper 32 bits, end in the lower).
 */
public final class KeyContext {
    public final TextFieldValue value;
    public final OffsetMapping mapping;
    public final LayoutResultHolder layout;
    public final SelectionState state;
    public AnnotatedString text;
    public long selection;

    public KeyContext(TextFieldValue value, OffsetMapping mapping, LayoutResultHolder layout, SelectionState state) {
        this.value = value;
        this.mapping = mapping;
        this.layout = layout;
        this.state = state;
        this.text = value.annotatedString;
        this.selection = value.selection;
    }

    /** Puts the cursor at offset, clamped to the text, with nothing selected. */
    public final void setCursor(int offset) {
        setSelection(offset, offset);
    }

    /** Selects from start to end, both clamped to the text. */
    public final void setSelection(int start, int end) {
        int length = this.text.text.length();
        int clampedStart = Math.max(0, Math.min(start, length));
        int clampedEnd = Math.max(0, Math.min(end, length));
        this.selection = ((long) clampedStart << 32) | (clampedEnd & 0xffffffffL);
    }

    /** Replaces the selected text with replacement and puts the cursor after it. */
    public final void replaceSelection(String replacement) {
        int start = Math.min(SelectionRange.start(this.selection), SelectionRange.end(this.selection));
        int end = Math.max(SelectionRange.start(this.selection), SelectionRange.end(this.selection));
        String current = this.text.text;
        this.text = new AnnotatedString(current.substring(0, start) + replacement + current.substring(end));
        setCursor(start + replacement.length());
    }
}
