// Stand-in for the UI toolkit's growable array that ComponentWrapper's kind 7 keeps in state.
package unnamed;

/** Stand-in for a growable array with an initial capacity, empty at first. */
public final class GrowableBuffer {
    public Object[] content;
    public int size;

    public GrowableBuffer(int capacity) {
        this.content = new Object[capacity];
    }
}
