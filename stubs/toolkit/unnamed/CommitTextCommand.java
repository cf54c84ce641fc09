// Stand-in for the UI toolkit's commit-text edit command.
package unnamed;

/** Stand-in for the keyboard committing text, the cursor placed at newCursorPosition relative to it. */
public final class CommitTextCommand implements TextEditCommand {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        // Committed text ends any composition.
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
