// Stand-in for the UI toolkit's layout direction.
package unnamed;

/** Stand-in for the layout direction: left to right or right to left. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
