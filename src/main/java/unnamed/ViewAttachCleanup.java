package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewAttachCleanup extends Lambda implements Function0 {
    public final ViewHost2 view;
    public final o9 attachListener;
    public final SentinelValue disposer;

    public ViewAttachCleanup(ViewHost2 viewHost2, o9 listener, SentinelValue sentinelValue) {
        super(0);
        this.view = viewHost2;
        this.attachListener = listener;
        this.disposer = sentinelValue;
    }

    /**
     * Undoes both registrations: the attach listener on the view and the disposer in the view's
     * listener list.
     */
    @Override
    public final Object invoke() {
        o9 listener = this.attachListener;
        ViewHost2 target = this.view;
        target.removeOnAttachStateChangeListener(listener);
        MatrixUtils.listenersOf(target).listeners.remove(this.disposer);
        return Unit.INSTANCE;
    }
}
