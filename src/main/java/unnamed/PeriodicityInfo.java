/*
 * Immutable pair of a repeat interval and a flex interval in milliseconds with value equality: two
 * instances are equal only when both fields match exactly, and the hash is 31 times the repeat
 * hash plus the flex hash.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long flexIntervalMillis;
    public final long repeatIntervalMillis;

    /**
     * The first argument is the repeat interval, the second the flex interval.
     */
    public PeriodicityInfo(long j, long j2) {
        this.repeatIntervalMillis = j;
        this.flexIntervalMillis = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PeriodicityInfo.class != obj.getClass()) {
            return false;
        }
        PeriodicityInfo periodicityInfo = (PeriodicityInfo) obj;
        return periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.repeatIntervalMillis);
        return Long.hashCode(this.flexIntervalMillis) + (hashCode * 31);
    }

    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + '}';
    }
}
