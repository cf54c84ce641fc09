// Stand-in for the UI toolkit's software keyboard controller implementation.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for the implementation that shows and hides the software keyboard for view. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final void show() {
        inputMethodManager().showSoftInput(view, 0);
    }

    public final void hide() {
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
