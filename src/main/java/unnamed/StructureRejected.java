/*
 * Install result carrying the list of reasons a structure was rejected. Equality and hashing both
 * delegate to that list, so two results with equal reasons compare equal and hash alike, and
 * toString prints the reasons inline.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

public final class StructureRejected implements InstallResult {
    public final ListBuilder reasons;

    public StructureRejected(ListBuilder errors) {
        this.reasons = errors;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true before the type check and the list comparison.
        if (this != other) {
            if (other instanceof StructureRejected) {
                StructureRejected o = (StructureRejected) other;
                if (this.reasons.equals(o.reasons)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reasons.hashCode();
    }

    @Override
    public final String toString() {
        return "StructureRejected(reasons=" + this.reasons + ")";
    }
}
