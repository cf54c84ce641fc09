// Stand-in for the UI toolkit's orientation.
package unnamed;

/** Stand-in for the axis a list or scroll runs along. */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
