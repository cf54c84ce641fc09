/*
 * Zero-argument callback that detaches cleanup hooks from a host view. It removes the attach-state
 * listener, then removes the disposer from the listener list that MatrixUtils.listenersOf returns
 * for that view.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewAttachCleanup extends Lambda implements Function0 {
    public final ComposeHostView view;
    public final View.OnAttachStateChangeListener attachListener;
    public final SentinelValue disposer;

    /**
     * super(0) declares an arity of zero for the Lambda base.
     */
    public ViewAttachCleanup(ComposeHostView viewHost2, View.OnAttachStateChangeListener listener, SentinelValue sentinelValue) {
        super(0);
        this.view = viewHost2;
        this.attachListener = listener;
        this.disposer = sentinelValue;
    }

    @Override
    public final Object invoke() {
        View.OnAttachStateChangeListener listener = this.attachListener;
        ComposeHostView target = this.view;
        target.removeOnAttachStateChangeListener(listener);
        // The disposer is removed as well, so neither hook stays registered after the callback
        // runs.
        MatrixUtils.listenersOf(target).listeners.remove(this.disposer);
        return Unit.INSTANCE;
    }
}
