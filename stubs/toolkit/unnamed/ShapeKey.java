// Stand-in for the UI toolkit's shape key tokens.
package unnamed;

/** Stand-in for the keys of a theme's shapes. */
public enum ShapeKey {
    CornerFull
}
