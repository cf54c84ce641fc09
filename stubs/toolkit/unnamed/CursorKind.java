// Stand-in for the UI toolkit's text handle kind.
package unnamed;

/** Stand-in for which handle of a text field is meant: the cursor or one end of the selection. */
public enum CursorKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
