// Stand-in for the UI toolkit's text decoration.
package unnamed;

/** Stand-in for the lines drawn with text: bit 1 of mask underlines it, bit 2 strikes it through. */
public final class TextDecorationValue {
    public final int mask;

    public TextDecorationValue(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationValue && ((TextDecorationValue) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
