// Stand-in for the UI toolkit's recomposer.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the recomposer: a write to a state schedules a frame callback on the main looper;
 * the frame sends the apply notifications and recomposes every composition that read a written
 * state. Effects of its compositions run on the main dispatcher.
 */
public final class Recomposer extends CompositionContext implements Choreographer.FrameCallback {
    private final ArrayList<Composition> compositions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Function0 applyObserverHandle;
    private final Function0 writeObserverHandle;
    private boolean frameScheduled;

    public Recomposer() {
        super(null, CompositionLocalMap.EMPTY);
        applyObserverHandle = Snapshot.registerApplyObserver((changed, snapshot) -> {
            invalidateReaders((Set<Object>) changed);
            return Unit.INSTANCE;
        });
        writeObserverHandle = Snapshot.registerGlobalWriteObserver(state -> {
            scheduleFrame();
            return Unit.INSTANCE;
        });
    }

    /** The context effects of this recomposer's compositions run in. */
    public final CoroutineContext getEffectCoroutineContext() {
        return Dispatchers.getMain();
    }

    final void register(Composition composition) {
        synchronized (compositions) {
            compositions.add(composition);
        }
    }

    final void unregister(Composition composition) {
        synchronized (compositions) {
            compositions.remove(composition);
        }
    }

    private void invalidateReaders(Set<Object> changed) {
        for (Composition composition : snapshotOfCompositions()) {
            if (composition.readsAny(changed)) {
                composition.invalid = true;
            }
        }
    }

    private ArrayList<Composition> snapshotOfCompositions() {
        synchronized (compositions) {
            return new ArrayList<>(compositions);
        }
    }

    /** Asks for a frame on the main looper, once until it runs. */
    public final void scheduleFrame() {
        synchronized (this) {
            if (frameScheduled) {
                return;
            }
            frameScheduled = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(this);
        } else {
            mainHandler.post(() -> Choreographer.getInstance().postFrameCallback(this));
        }
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        synchronized (this) {
            frameScheduled = false;
        }
        Snapshot.sendApplyNotifications();
        for (Composition composition : snapshotOfCompositions()) {
            if (composition.invalid) {
                composition.recompose();
            }
        }
    }

    /**
     * The recomposer's run loop: frames already recompose through the main looper, so this only
     * suspends until the caller's job is cancelled.
     */
    public final Object runRecomposeAndApplyChanges(Continuation<? super Unit> continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }

    /** Stops observing states; the compositions stay as they are. */
    public final void close() {
        applyObserverHandle.invoke();
        writeObserverHandle.invoke();
    }
}
