// Stand-in for the UI toolkit's Android text toolbar.
package unnamed;

import android.view.ActionMode;

/**
 * Stand-in for the floating toolbar of text actions (copy, paste, cut, select all) over a text
 * selection: the action mode that shows it, while it is shown. Finishing the mode hides it
 * (ActionRunnable case 4).
 */
public final class TextToolbar {
    public ActionMode actionMode;
}
