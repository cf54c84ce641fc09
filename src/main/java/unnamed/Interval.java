/*
 * Immutable pair of int indexes with value equality. The constructor sets both fields first and
 * then passes a negative start, or an end below start, to Checks.reportFailure.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // Equal bounds such as (3, 3) pass both checks, so empty intervals are allowed.
        boolean validStart = start >= 0;
        if (!validStart) {
            Checks.reportFailure("negative start index");
        }
        boolean validEnd = end >= start;
        if (!validEnd) {
            Checks.reportFailure("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * start + end, so Interval(2, 5) hashes to 67; this agrees with equals,
        // which compares both fields.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringHelpers.appendIntAndClose(sb, this.end, ')');
    }
}
