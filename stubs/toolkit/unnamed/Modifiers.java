// Stand-in for the UI toolkit's content alignment modifier.
package unnamed;

/** Stand-in for the modifier that aligns unmeasured content; the stand-in layout keeps the chain. */
public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier create(UiModifier modifier, BiasAlignment alignment) {
        return modifier;
    }
}
