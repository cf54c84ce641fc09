// Stand-in for the toolkit's recorder of reads into change sets.
package unnamed;

/** Stand-in for a writer that records values into the pending batch under its lock. */
public final class BatchWriter {
    public final Object lock = new Object();
    public PendingBatch pending;
}
