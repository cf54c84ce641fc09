// Stand-in for the callbacks Room's InvalidationTracker runs around a refresh.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the callbacks run when the tracker schedules a refresh (kind 3) and when it
 * completes one (kind 4). Room uses them to keep an auto-closing database open meanwhile; the
 * tracked database never closes by itself, so there is nothing to do.
 */
public final class InvalidationRefreshCallback implements Function0<Unit> {
    public final DatabaseTrackerWrapper tracker;
    public final int kind;

    public InvalidationRefreshCallback(DatabaseTrackerWrapper tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
