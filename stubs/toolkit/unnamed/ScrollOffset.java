// Stand-in for the toolkit's dragged offset of a drawer.
package unnamed;

/** Stand-in for a drawer's dragged offset in pixels: NaN until the drawer has been laid out. */
public final class ScrollOffset {
    private final MutableState value;

    public ScrollOffset(float value) {
        this.value = StateFactory.mutableStateOf(value);
    }

    public float value() {
        return (Float) value.getValue();
    }
}
