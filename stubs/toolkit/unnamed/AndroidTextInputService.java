// Stand-in for the UI toolkit's Android text input service.
package unnamed;

import android.view.View;

/**
 * Stand-in for the platform text input service of a view: commands for the keyboard queue in
 * commandQueue and are applied together by the action posted for them (ActionRunnable's last
 * case), which clears frameCallback first.
 */
public final class AndroidTextInputService {
    public final View view;
    public final InputMethodManagerImpl inputMethodManager;
    /** The queued TextInputCommands. */
    public final NodeList commandQueue = new NodeList(new TextInputCommand[16]);
    /** The action posted to apply the queue; null when none is pending. */
    public Runnable frameCallback;

    public AndroidTextInputService(View view) {
        this.view = view;
        this.inputMethodManager = new InputMethodManagerImpl(view);
    }
}
