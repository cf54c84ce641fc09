/*
 * Mutable record pairing an entry node with a timestamp and a finished flag.
 */
package unnamed;

public final class StateRecord extends RecordBase {
    public EntryNode entry;
    public long timestamp;
    public boolean finished;
}
