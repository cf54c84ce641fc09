// Stand-in for the UI toolkit's default of the pointer input functions.
package unnamed;

/**
 * Stand-in for the value the pointer input modifier functions read from their holder before they
 * build the element; the stand-in element needs nothing from it.
 */
public final class PointerInputStyle {
    PointerInputStyle() {
    }
}
