/*
 * Immutable pair of a CPU tick count and the nanosecond time it was sampled, with value equality,
 * hashing and toString over both fields.
 */
package unnamed;

public final class CpuSample {
    public final long cpuTicks;
    public final long sampledAtNanos;

    public CpuSample(final long cpuTicks, final long sampledAtNanos) {
        this.cpuTicks = cpuTicks;
        this.sampledAtNanos = sampledAtNanos;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof CpuSample)) return false;

        final CpuSample sample = (CpuSample) other;
        if (this.cpuTicks != sample.cpuTicks) return false;

        return this.sampledAtNanos == sample.sampledAtNanos;
    }

    @Override
    public final int hashCode() {
        // cpuTicks' hash times 31 plus sampledAtNanos' hash, the same two fields equals compares.
        return Long.hashCode(this.sampledAtNanos) + Long.hashCode(this.cpuTicks) * 31;
    }

    @Override
    public final String toString() {
        return "CpuSample(cpuTicks=" + this.cpuTicks + ", sampledAtNanos=" + this.sampledAtNanos + ")";
    }
}
