// Stand-in for the UI toolkit's input method manager wrapper.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the wrapper through which the platform text input service talks to the input
 * method: the system InputMethodManager, looked up on first use, the view input goes to, and the
 * keyboard controller that shows and hides the keyboard.
 */
public final class InputMethodManagerImpl {
    /** The InputMethodManager. */
    public final Lazy lazyManager;
    /** The View. */
    public final Object view;
    /** A KeyboardControllerCompat. */
    public final Object inputDelegate;

    public InputMethodManagerImpl(View view) {
        this.view = view;
        this.lazyManager = LazyKt.lazy(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.inputDelegate = new KeyboardControllerCompat(view);
    }
}
