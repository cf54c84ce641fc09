// Stand-in for the UI toolkit's text input host that starts stylus handwriting.
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the text input host: the view that takes text and the input method manager that
 * starts stylus handwriting on it.
 */
public interface HandwritingTarget {
    InputMethodManager inputMethodManager();

    View getView();
}
