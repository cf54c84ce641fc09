package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes what ComponentInstaller2's helpers report on to its progress function as install events:
 * kind 0 takes the downloader's DownloadProgress, kind 1 the installer's steps.
 */
public final class ProgressListener implements Function1 {
    public final Function1 progress;
    public final int kind;

    public ProgressListener(Function1 progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.progress.invoke(new ProgressEvent((DownloadProgress) value));
        } else {
            this.progress.invoke(new InstallingState((InstallProgress) value));
        }
        return Unit.INSTANCE;
    }
}
