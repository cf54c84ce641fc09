// Stand-in for the UI toolkit's row and column parent data.
package unnamed;

/** Stand-in for what a row or column child tells its parent: its weight and whether it fills it. */
public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
}
