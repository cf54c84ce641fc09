package unnamed;

/** Memory use of the running game session, in bytes, as the stats panel shows it; none until measured. */
public final class MemoryStats {
    public final long usedMemory;

    public MemoryStats() {
        this(0L);
    }

    public MemoryStats(long usedMemory) {
        this.usedMemory = usedMemory;
    }
}
