// Stand-in for the check Room's InvalidationTracker gives its trigger tracker before a refresh.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the check that a refresh may run: only while the tracked database is open. Kind 19 is the only kind. */
public final class RefreshAllowedCheck implements Function0<Boolean> {
    public final int kind;
    public final DatabaseTrackerWrapper tracker;

    public RefreshAllowedCheck(int kind, DatabaseTrackerWrapper tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Boolean invoke() {
        return this.tracker.database.isOpen();
    }
}
