// Stand-in for the toolkit's back handler callback (the callback a BackHandler registers).
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the callback of a back handler: while enabled, a back press runs the latest onBack;
 * fallback runs when there is none yet.
 */
public final class BackHandlerState extends OnBackPressedCallback {
    public final BackCallbackInfo info;
    public Function0 fallback;
    public Function0 onBack;

    public BackHandlerState(BackCallbackInfo info) {
        super(false);
        this.info = info;
    }

    @Override
    public final void handleOnBackPressed() {
        Function0 action = onBack != null ? onBack : fallback;
        if (action != null) {
            action.invoke();
        }
    }
}
