// Stand-in for the toolkit's selection adjustments.
package unnamed;

/** Stand-in for how a selection is widened: to whole words. */
public enum SelectionAdjustment {
    Word
}
