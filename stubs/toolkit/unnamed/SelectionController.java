// Stand-in for the toolkit's text selection manager.
package unnamed;

/** Stand-in for the text field's selection manager as a pointer handler updates it. */
public abstract class SelectionController {
    public Object textState;

    public abstract void updateSelection(TextFieldValue value, long position, boolean isStartHandle, SelectionAdjustment adjustment);
}
