// Stand-in for the UI toolkit's size modifier functions, under the name some callers use.
package unnamed;

/** Stand-in for the size modifiers, sizes in dp: the ones of Sizing. */
public final class SizeOps {
    private SizeOps() {
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return Sizing.size(modifier, size);
    }
}
