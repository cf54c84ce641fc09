// Stand-in for the UI toolkit's precomposed slot handle.
package unnamed;

/** Stand-in for an item composed ahead of time: its measured pieces and their sizes. */
public interface PrecomposedSlotHandle {
    int placeablesCount();

    /** The size of piece index, packed with the width in the high and the height in the low 32 bits. */
    long getSize(int index);
}
