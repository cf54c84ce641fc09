package unnamed;

/**
 * Holds the reasons a structure check failed.
 */
public final class StructureRejected implements StructureCheckResult {
    public final ErrorList reasons;

    public StructureRejected(ErrorList errors) {
        this.reasons = errors;
    }

    /**
     * Equality and hash use only the reasons, so a null list makes both throw.
     */
    @Override
    public final boolean equals(Object other) {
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
