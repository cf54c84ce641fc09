/*
 * A session event that carries only a session id. Two events are equal when their ids are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoppingEvent implements SessionEvent {
    public final String sessionId;

    public StoppingEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoppingEvent)) {
            return false;
        }
        StoppingEvent event = (StoppingEvent) other;
        // areEqual tolerates nulls, but hashCode calls sessionId.hashCode() directly, so the id
        // must be non-null for hashing.
        return Intrinsics.areEqual(this.sessionId, event.sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // The id is rendered through RuntimeSessionId.describe rather than printed raw.
        return FormatUtils.concat("Stopping(sessionId=", RuntimeSessionId.describe(this.sessionId), ")");
    }
}
