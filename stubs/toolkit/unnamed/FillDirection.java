// Stand-in for the UI toolkit's fill direction.
package unnamed;

/** Stand-in for the axes a fill modifier fills. */
public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
