// Stand-in for the UI toolkit's padding modifiers, under the name their callers use.
package unnamed;

/** Stand-in for the padding modifiers called under this holder's name; forwards to LayoutModifiers. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** modifier padded by all dp on every side. */
    public static UiModifier padding(UiModifier modifier, float all) {
        return LayoutModifiers.padding(modifier, all);
    }
}
