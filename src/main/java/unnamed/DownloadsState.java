package unnamed;

import java.util.List;

/**
 * State of the Downloads screen (Flusher): the device compatibility probe, whether the runtime
 * manifest is available and its revision, the manifest's components (ComponentEntry), the
 * download records (RuntimeRecord) and the component help shown, if any.
 */
public final class DownloadsState {
    public final ProbeStatus status;
    public final Availability availability;
    public final Long revision;
    public final List entries;
    public final List records;
    public final DetailType detail;

    public DownloadsState(ProbeStatus status, Availability availability, Long revision, List entries, List records, DetailType detail) {
        this.status = status;
        this.availability = availability;
        this.revision = revision;
        this.entries = entries;
        this.records = records;
        this.detail = detail;
    }

    /**
     * Each set bit of keep keeps that field of state, counted in constructor order from bit 0
     * (status) to bit 5 (detail); a clear bit takes the argument instead. For example, 62 sets
     * only the probe status.
     */
    public static DownloadsState copy(DownloadsState state, ProbeStatus status, Availability availability, Long revision, List entries, List records, DetailType detail, int keep) {
        return new DownloadsState(
                (keep & 1) != 0 ? state.status : status,
                (keep & 2) != 0 ? state.availability : availability,
                (keep & 4) != 0 ? state.revision : revision,
                (keep & 8) != 0 ? state.entries : entries,
                (keep & 16) != 0 ? state.records : records,
                (keep & 32) != 0 ? state.detail : detail);
    }
}
