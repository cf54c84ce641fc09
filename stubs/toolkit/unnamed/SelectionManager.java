// Stand-in for the UI toolkit's text selection manager.
package unnamed;

/**
 * Stand-in for the selection of a text field: the selected range (null when nothing is selected),
 * the mapping between shown and original offsets, the classifier host, the text, and the
 * clipboard actions on the selection.
 */
public abstract class SelectionManager {
    public SelectionRange selection;
    public OffsetMapping offsetMapping;
    public ClassifierHost classifierHost;
    /** Whether the floating toolbar of the selection's actions shows; a tap on the cursor handle toggles it. */
    public boolean toolbarShown;

    public abstract boolean isEditable();

    public abstract AnnotatedText getText();

    public abstract void copy();

    public abstract void cut();

    public abstract void paste();

    public abstract void selectAll();
}
