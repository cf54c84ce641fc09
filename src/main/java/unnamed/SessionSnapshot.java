package unnamed;

/**
 * A sample of a running game session for the stats panel: the memory its processes use, in bytes
 * (0 while nothing runs).
 */
public final class SessionSnapshot {
    public final long usedMemory;

    public SessionSnapshot() {
        this(0L);
    }

    public SessionSnapshot(long usedMemory) {
        this.usedMemory = usedMemory;
    }
}
