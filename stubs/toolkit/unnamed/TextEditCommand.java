// Stand-in for the UI toolkit's text edit command.
package unnamed;

/** Stand-in for one change the keyboard asks of a text field's editing buffer. */
public interface TextEditCommand {
    /** Applies this change to buffer. */
    void apply(TextEditBuffer buffer);
}
