// Stand-in for the UI toolkit's size modifiers, under the name their callers use.
package unnamed;

/** Stand-in for the size modifiers called under this holder's name; forwards to Sizing. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** modifier filling fraction of the width it is given. */
    public static UiModifier fillWidth(UiModifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }
}
