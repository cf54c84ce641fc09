// Stand-in for the UI toolkit's card colours.
package unnamed;

/** Stand-in for a card's container and content colours. */
public final class CardColors {
    public final long containerColor;
    public final long contentColor;

    public CardColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    /** The elevated card's colours in colors: the low surface container with onSurface content. */
    public static CardColors elevated(AppColors colors) {
        return new CardColors(colors.surfaceContainerLow, colors.onSurface);
    }
}
