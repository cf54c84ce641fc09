package unnamed;

/** Corner marks drawn over a box (top-left and bottom-right), in one ARGB colour. */
public final class CornerMarks {
    public final long color;

    public CornerMarks(long color) {
        this.color = color;
    }
}
