// Stand-in for the UI toolkit's keyboard padding modifier element.
package unnamed;

/** Stand-in for the modifier that pads its content by the part of the window the keyboard takes. */
public final class ImePaddingModifier extends WindowInsetsPaddingElement {
    public ImePaddingModifier() {
        super(WindowInsetsSpec.IME);
    }
}
