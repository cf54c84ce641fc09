// Stand-in for the UI toolkit's shape.
package unnamed;

/** Stand-in for a shape: its outline at a size (packed float width and height). */
public interface Shape {
    Outline createOutline(long size, LayoutDirection layoutDirection, LayoutContext density);
}
