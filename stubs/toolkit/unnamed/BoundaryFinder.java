// Stand-in for the UI toolkit's text segment finder.
package unnamed;

/**
 * Stand-in for finding the start and end boundaries of text segments (words) around an offset.
 * Each method returns -1 when there is no such boundary.
 */
public interface BoundaryFinder {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
