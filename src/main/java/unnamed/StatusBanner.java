/*
 * Keeps the banner's message resource, action and changed flags, then hands them with the given
 * composer back to showStatusBanner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of RuntimeDownloadsKt.showStatusBanner: runs it again with the same arguments. */
public final class StatusBanner implements Function2 {
    public final int messageRes;
    public final Function0 onAction;
    public final int changed;

    public StatusBanner(int messageRes, Function0 onAction, int changed) {
        this.messageRes = messageRes;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The flags go before onAction here, unlike the field order.
        RuntimeDownloadsKt.showStatusBanner(this.messageRes, ChangedFlags.update(this.changed | 1), this.onAction, (ComposeComposer) composer);
        return Unit.INSTANCE;
    }
}
