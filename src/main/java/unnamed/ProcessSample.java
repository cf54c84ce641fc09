package unnamed;

/**
 * One process's reading from /proc: its user plus system CPU ticks (stat fields 14 and 15) and its
 * resident set in pages (the second statm field).
 */
public final class ProcessSample {
    public final long cpuTicks;
    public final long residentPages;

    public ProcessSample(long cpuTicks, long residentPages) {
        this.cpuTicks = cpuTicks;
        this.residentPages = residentPages;
    }
}
