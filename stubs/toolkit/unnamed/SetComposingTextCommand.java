// Stand-in for the UI toolkit's set-composing-text edit command.
package unnamed;

/** Stand-in for the keyboard replacing the composition with text, the cursor placed at newCursorPosition. */
public final class SetComposingTextCommand implements TextEditCommand {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        int start = buffer.compositionStart < 0 ? 0 : buffer.compositionStart;
        buffer.compositionStart = start;
        buffer.compositionEnd = start + text.text.length();
    }
}
