/*
 * Pairs a SourceRef with a new SlotBuffer built with the argument 3.
 */
package unnamed;

public final class SetupJobTracker {
    public final SourceRef source;
    public final SlotBuffer slots;

    public SetupJobTracker(SourceRef source) {
        this.source = source;
        this.slots = new SlotBuffer(3);
    }
}
