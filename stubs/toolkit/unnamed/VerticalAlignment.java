// Stand-in for the UI toolkit's vertical alignment.
package unnamed;

/** Stand-in for a vertical alignment: the y of something size high in space. */
public interface VerticalAlignment {
    int align(int size, int space);
}
