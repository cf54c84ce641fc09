// Stand-in for the UI toolkit's border stroke function, under the name some callers use.
package unnamed;

/** Stand-in for the border of width dp in one colour: the one of UiKit. */
public final class CommonValues {
    private CommonValues() {
    }

    public static BorderStroke borderStroke(float width, long color) {
        return UiKit.borderStroke(width, color);
    }
}
