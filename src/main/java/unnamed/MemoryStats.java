package unnamed;

/**
 * Memory use of the running game session, in bytes, and its CPU use, in percent of all cores, as
 * the stats panel shows them; none until measured.
 */
public final class MemoryStats {
    public final long usedMemory;
    public final float cpuUsage;

    public MemoryStats() {
        this(0L, 0.0F);
    }

    public MemoryStats(long usedMemory, float cpuUsage) {
        this.usedMemory = usedMemory;
        this.cpuUsage = cpuUsage;
    }
}
