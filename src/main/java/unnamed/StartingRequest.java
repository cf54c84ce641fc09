/*
 * An immutable starting event that pairs a session id with its launch paths and is compared and
 * hashed over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartingRequest implements SessionEvent
{
    public final String sessionId;
    public final RuntimePaths launchPlan;

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof StartingRequest)) return false;
        StartingRequest startingRequest = (StartingRequest) other;
        if (!Intrinsics.areEqual(sessionId, startingRequest.sessionId)) return false;
        return this.launchPlan.equals(startingRequest.launchPlan);
    }

    public final int hashCode() {
        int sh = sessionId.hashCode() * 31;
        // Combines as sessionId.hashCode() * 31 + launchPlan.hashCode(), over the same fields that
        // equals checks.
        return launchPlan.hashCode() + sh;
    }

    public final String toString()
    {
        // The session id is rendered through RuntimeSessionId.describe rather than printed raw.
        String shtml = RuntimeSessionId.describe(sessionId);

        return "Starting(sessionId=" + shtml + ", launchPlan=" + this.launchPlan + ")";
    }

    public StartingRequest(String sessionId, RuntimePaths launchPlan)
    {
        // Rejects a null sessionId with NullPointerException.
        sessionId.getClass();

        this.sessionId = sessionId;
        this.launchPlan = launchPlan;
    }
}
