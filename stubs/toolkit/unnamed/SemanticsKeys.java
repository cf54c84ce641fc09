// Stand-in for the toolkit's semantics property keys.
package unnamed;

/** Stand-in for the holder of the semantics property keys. */
public final class SemanticsKeys {
    public static final SemanticsKey TOGGLE_STATE = new SemanticsKey("ToggleableState");
    /** Where a text field's cursor or selection handle is shown, a CursorRequest. */
    public static final SemanticsKey selectionHandle = new SemanticsKey("SelectionHandleInfo");
    /** The words a screen reader says for a node, a list of strings. */
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
    /** How far a progress indicator is along its range, a ProgressRange. */
    public static final SemanticsKey PROGRESS_RANGE = new SemanticsKey("ProgressBarRangeInfo");

    private SemanticsKeys() {
    }
}
