package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A download record's status once its archive is in: kind 27 when installing begins (Installing),
 * kind 28 when the component is installed (Completed). Byte counts and message are kept; speed
 * and ETA drop to zero.
 */
public final class RecordStatusUpdate implements Function1 {
    public final int kind;

    public RecordStatusUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        RuntimeRecord record = (RuntimeRecord) arg;
        DownloadStatus status = this.kind == 27 ? DownloadStatus.Installing : DownloadStatus.Completed;
        return RuntimeRecords.copy(record, record.downloadedBytes, record.totalDownloadBytes, 0L, status, record.failureMessage, 0L, 263);
    }
}
