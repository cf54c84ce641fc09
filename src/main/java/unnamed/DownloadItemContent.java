/*
 * Keeps the arguments of one showDownloadItem call so the composer can redraw that single download
 * row when it is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of RuntimeDownloadsKt.showDownloadItem: runs it again with the same arguments. */
public final class DownloadItemContent implements Function2 {
    public final ComponentEntry item;
    public final RuntimeRecord task;
    public final boolean canDownload;
    public final Function1 onDownload;
    /**
     * The ended call's changed bitmask; invoke forces bit 0, so a stored 0 becomes update(1).
     */
    public final int changed;

    public DownloadItemContent(ComponentEntry item, RuntimeRecord task, boolean canDownload, Function1 onDownload, int changed) {
        this.item = item;
        this.task = task;
        this.canDownload = canDownload;
        this.onDownload = onDownload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changedArg is only checked as an Integer above; the stored flags, not it, go to the
        // rerun.
        RuntimeDownloadsKt.showDownloadItem(this.item, this.task, this.canDownload, this.onDownload, (ComposeComposer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
