// Stand-in for the UI toolkit's undo manager of a text field.
package unnamed;

/** Stand-in for a text field's undo history: dirty makes the next change start a new undo step. */
public final class UndoHistory {
    public boolean dirty;
}
