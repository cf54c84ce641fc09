// Stand-in for the toolkit's boxed offset.
package unnamed;

/** Stand-in for a boxed position: packed float x (high 32 bits) and y (low 32 bits). */
public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }
}
