// Stand-in for the UI toolkit's selection handle semantics value.
package unnamed;

/** Stand-in for a text handle as semantics report it: its kind, its packed position, anchor and visibility. */
public final class CursorRequest {
    public final CursorKind kind;
    public final long position;
    public final CursorPosition anchor;
    public final boolean visible;

    public CursorRequest(CursorKind kind, long position, CursorPosition anchor, boolean visible) {
        this.kind = kind;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
