package unnamed;

/** An item that carries one ARGB colour; case 8 of {@link LambdaDispatcher} draws it as a full-width line in that colour. */
public final class ColoredItem {
    public final long color;

    public ColoredItem(long color) {
        this.color = color;
    }
}
