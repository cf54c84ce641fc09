// Stand-in for the UI toolkit's accessibility delegate of its host view.
package unnamed;

/**
 * Stand-in for the accessibility delegate of a ComposeHostView. Its semantics check runs as a
 * posted action (ActionRunnable case 2) after measure and layout, and clears
 * checkingForSemanticsChanges.
 */
public final class ComposeAccessibilityDelegate {
    public final ComposeHostView view;
    /** Set while a semantics check is posted and not yet run. */
    public boolean checkingForSemanticsChanges;

    public ComposeAccessibilityDelegate(ComposeHostView view) {
        this.view = view;
    }

    /**
     * Sends accessibility events for semantics that changed since the last check. The stand-in
     * view exposes no virtual views to accessibility services, so there is nothing to report.
     */
    public final void checkForSemanticsChanges() {
    }
}
