// Stand-in for the toolkit's gesture orientation enum.
package unnamed;

/** Stand-in for the orientation of a scroll or drag: its main axis. */
public enum Orientation {
    Vertical,
    Horizontal
}
