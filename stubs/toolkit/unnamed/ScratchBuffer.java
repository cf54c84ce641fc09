// Stand-in for the UI toolkit's growable scratch array.
package unnamed;

/** Stand-in for a growable scratch array with an initial capacity. */
public final class ScratchBuffer {
    public Object[] content;
    public int size;

    public ScratchBuffer(int capacity) {
        this.content = new Object[capacity];
    }
}
