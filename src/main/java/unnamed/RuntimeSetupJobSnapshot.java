/*
 * An immutable progress record for one runtime setup job, validated at construction: it needs at
 * least one component, a completed count from 0 to the total, and non-negative byte counts and
 * attempt. equals, hashCode and toString cover all ten fields, so two snapshots that differ only
 * in updatedAtEpochMillis are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeSetupJobSnapshot {
    public final int attempt;
    public final int completedComponents;
    public final String componentId;
    public final long downloadedBytes;
    public final String failureCode;
    public final String planId;
    public final PlanPhase phase;
    public final int totalComponents;
    public final long totalDownloadBytes;
    public final long updatedAtEpochMillis;

    public RuntimeSetupJobSnapshot(String planId, PlanPhase phase, String componentId, int completedComponents, int totalComponents, long downloadedBytes, long totalDownloadBytes, int attempt, String failureCode, long updatedAtEpochMillis) {
        if (phase == null) {
            // phase is the only argument checked for null here. componentId and failureCode may be
            // null, and equals and hashCode treat null as an ordinary value for them.
            throw new NullPointerException("phase");
        }
        this.planId = planId;
        this.phase = phase;
        this.componentId = componentId;
        this.completedComponents = completedComponents;
        this.totalComponents = totalComponents;
        this.downloadedBytes = downloadedBytes;
        this.totalDownloadBytes = totalDownloadBytes;
        this.attempt = attempt;
        this.failureCode = failureCode;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
        // The fields are assigned before validation, but any failing check below aborts the
        // constructor. A job whose completedComponents equals totalComponents passes, while 3
        // completed of 2 total is rejected.
        if (totalComponents <= 0) {
            Checks.throwIllegalArgument("Setup job must have components");
            // throwIllegalArgument is expected to throw; if it returned, throw null would raise a
            // NullPointerException, so construction still could not finish.
            throw null;
        }
        if (completedComponents < 0 || completedComponents > totalComponents) {
            Checks.throwIllegalArgument("Invalid completed component count");
            throw null;
        }
        // Only the signs are checked: downloadedBytes is not compared with totalDownloadBytes.
        if (downloadedBytes < 0 || totalDownloadBytes < 0) {
            Checks.throwIllegalArgument("Invalid download progress");
            throw null;
        }
        if (attempt < 0) {
            Checks.throwIllegalArgument("Invalid retry attempt");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeSetupJobSnapshot)) {
            return false;
        }
        RuntimeSetupJobSnapshot other = (RuntimeSetupJobSnapshot) obj;
        return this.planId.equals(other.planId) && this.phase == other.phase && Intrinsics.areEqual(this.componentId, other.componentId) && this.completedComponents == other.completedComponents && this.totalComponents == other.totalComponents && this.downloadedBytes == other.downloadedBytes && this.totalDownloadBytes == other.totalDownloadBytes && this.attempt == other.attempt && Intrinsics.areEqual(this.failureCode, other.failureCode) && this.updatedAtEpochMillis == other.updatedAtEpochMillis;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in constructor order with multiplier 31, and null strings count as
        // 0. The last field is added without a further multiply.
        int result = (this.phase.hashCode() + (this.planId.hashCode() * 31)) * 31;
        String str = this.componentId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = InlineHelpers.hashInt(this.completedComponents, result, 31);
        result = InlineHelpers.hashInt(this.totalComponents, result, 31);
        result = InlineHelpers.hashLong(this.downloadedBytes, result, 31);
        result = InlineHelpers.hashLong(this.totalDownloadBytes, result, 31);
        result = InlineHelpers.hashInt(this.attempt, result, 31);
        String failure = this.failureCode;
        result = (result + (failure != null ? failure.hashCode() : 0)) * 31;
        return Long.hashCode(this.updatedAtEpochMillis) + result;
    }

    @Override
    public final String toString() {
        return "RuntimeSetupJobSnapshot(planId=" + this.planId + ", phase=" + this.phase + ", componentId=" + this.componentId + ", completedComponents=" + this.completedComponents + ", totalComponents=" + this.totalComponents + ", downloadedBytes=" + this.downloadedBytes + ", totalDownloadBytes=" + this.totalDownloadBytes + ", attempt=" + this.attempt + ", failureCode=" + this.failureCode + ", updatedAtEpochMillis=" + this.updatedAtEpochMillis + ')';
    }
}
