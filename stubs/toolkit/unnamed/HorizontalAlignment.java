// Stand-in for the UI toolkit's horizontal alignment.
package unnamed;

/** Stand-in for a horizontal alignment: the x of something size wide in space. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
