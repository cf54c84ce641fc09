// Stand-in for the UI toolkit's software keyboard controller compat.
package unnamed;

import android.view.View;

/** Stand-in for the compat holder whose impl shows and hides the software keyboard. */
public final class KeyboardControllerCompat {
    /** The KeyboardController for the view. */
    public final Object impl;

    public KeyboardControllerCompat(View view) {
        this.impl = new KeyboardController(view);
    }
}
