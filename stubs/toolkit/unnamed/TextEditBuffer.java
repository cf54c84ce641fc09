// Stand-in for the UI toolkit's text editing buffer.
package unnamed;

/** Stand-in for a text field's editing buffer: the composition range, -1 at both ends when there is none. */
public final class TextEditBuffer {
    public int compositionStart = -1;
    public int compositionEnd = -1;
}
