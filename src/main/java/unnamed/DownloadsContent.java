/*
 * Captures the twelve arguments of one showDownloadsContent call plus its changed bitmask, so the
 * composer can rerun the whole Downloads screen when it is invalidated; invoke only reads the
 * fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of RuntimeDownloadsKt.showDownloadsContent: runs it again with the same arguments. */
public final class DownloadsContent implements Function2 {
    public final DownloadsState state;
    public final Function0 onBack;
    public final Function0 onRefreshCompatibility;
    public final Function0 onRefreshManifest;
    public final Function1 onEnqueue;
    public final Function1 onPause;
    public final Function1 onResume;
    public final Function1 onCancel;
    public final Function1 onRetry;
    public final Function1 onRemove;
    public final Function1 onShowHelp;
    public final Function0 onDismissHelp;
    /**
     * The ended call's changed bitmask; bit 0 is forced on before ChangedFlags.update, so 4 goes
     * on as update(5).
     */
    public final int changed;

    public DownloadsContent(DownloadsState state, Function0 onBack, Function0 onRefreshCompatibility, Function0 onRefreshManifest, Function1 onEnqueue, Function1 onPause, Function1 onResume, Function1 onCancel, Function1 onRetry, Function1 onRemove, Function1 onShowHelp, Function0 onDismissHelp, int changed) {
        this.state = state;
        this.onBack = onBack;
        this.onRefreshCompatibility = onRefreshCompatibility;
        this.onRefreshManifest = onRefreshManifest;
        this.onEnqueue = onEnqueue;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onRemove = onRemove;
        this.onShowHelp = onShowHelp;
        this.onDismissHelp = onDismissHelp;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The order must match showDownloadsContent's parameters exactly. onPause, onResume,
        // onCancel, onRetry and onRemove share the type Function1, and onShowHelp is also a
        // Function1, so swapping any two still compiles but silently routes a button to the wrong
        // action. The order here also differs from DownloadsCallbacks' constructor order.
        RuntimeDownloadsKt.showDownloadsContent(this.state, this.onBack, this.onRefreshCompatibility, this.onRefreshManifest, this.onEnqueue, this.onPause, this.onResume,
                this.onCancel, this.onRetry, this.onRemove, this.onShowHelp, this.onDismissHelp, (ComposeComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
