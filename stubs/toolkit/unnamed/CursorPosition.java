// Stand-in for the UI toolkit's selection handle anchor.
package unnamed;

/** Stand-in for the side of a text handle that sits on its position. */
public enum CursorPosition {
    Left,
    Middle,
    Right
}
