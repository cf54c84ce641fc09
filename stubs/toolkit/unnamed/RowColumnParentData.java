// Stand-in for the UI toolkit's row and column parent data.
package unnamed;

/** Stand-in for what a row or column child tells its parent: its weight, whether it fills it, and its alignment. */
public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
    /** A column child's own horizontal alignment, or null for the column's. */
    public HorizontalAlignment horizontalAlignment;
}
