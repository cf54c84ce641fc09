package unnamed;

/**
 * A session's CPU and memory use as the monitor panel shows it: cpuUsage is the percentage of all
 * cores (0 to 100), coresOnline the load in cores (1.5 is one and a half cores busy), coresTotal the
 * processors available, residentBytes the summed resident memory, processCount the processes
 * sampled, sampledAtNanos the elapsed-realtime clock of the sample. The empty instance stands for
 * a session that is not running: all zero.
 */
public final class ProcessStats {
    public final float cpuUsage;
    public final float coresOnline;
    public final int coresTotal;
    public final long residentBytes;
    public final int processCount;
    public final long sampledAtNanos;

    public ProcessStats() {
        this(0.0F, 0.0F, 0, 0L, 0, 0L);
    }

    public ProcessStats(float cpuUsage, float coresOnline, int coresTotal, long residentBytes, int processCount, long sampledAtNanos) {
        this.cpuUsage = cpuUsage;
        this.coresOnline = coresOnline;
        this.coresTotal = coresTotal;
        this.residentBytes = residentBytes;
        this.processCount = processCount;
        this.sampledAtNanos = sampledAtNanos;
    }
}
