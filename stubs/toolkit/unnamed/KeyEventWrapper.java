// Stand-in for the UI toolkit's key event value class, boxed.
package unnamed;

import android.view.KeyEvent;

/** Stand-in for the toolkit's key event: the platform event it wraps. */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
