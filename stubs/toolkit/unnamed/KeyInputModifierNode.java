// Stand-in for the UI toolkit's key input modifier node.
package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for a node that takes key events while it or a node under it has focus: the preview
 * goes from the root down to the focused node, then the event goes back up; true consumes it.
 */
public interface KeyInputModifierNode {
    boolean onKeyEvent(KeyEvent event);

    default boolean onPreviewKeyEvent(KeyEvent event) {
        return false;
    }
}
