// Stand-in for the soft keyboard controller of androidx core (SoftwareKeyboardControllerCompat).
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the soft keyboard controller of a window's decor view, which the window bars
 * controller uses to hide the input method. delegate is the implementation that hides it; this
 * stand-in has one implementation for every SDK level, so the delegate is the wrapper itself.
 */
public final class DecorViewWrapper {
    public final View view;
    public final DecorViewWrapper delegate;

    public DecorViewWrapper(View view) {
        this.view = view;
        this.delegate = this;
    }

    /** Asks the input method manager to hide the soft keyboard of the view's window. */
    public final void hide() {
        InputMethodManager manager = view.getContext().getSystemService(InputMethodManager.class);
        if (manager != null) {
            // 0: no hide flags.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
