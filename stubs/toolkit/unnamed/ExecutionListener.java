// Stand-in for the work manager's ExecutionListener (the copy built into the app).
package unnamed;

/** Stand-in for a listener told when a run of work ends, and whether it must be rescheduled. */
public interface ExecutionListener {
    void onExecuted(GenerationalId id, boolean needsReschedule);
}
