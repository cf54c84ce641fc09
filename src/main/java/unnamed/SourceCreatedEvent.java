package unnamed;

/** Sent by the import wizard when an inspected source is submitted: the import to add to the library. */
public final class SourceCreatedEvent {
    public final InstallRecord record;

    public SourceCreatedEvent(InstallRecord record) {
        this.record = record;
    }

    @Override
    public final String toString() {
        return "SourceCreatedEvent(record=" + this.record + ")";
    }
}
