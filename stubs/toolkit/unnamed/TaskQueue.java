// Stand-in for a serial executor's queue.
package unnamed;

/** Stand-in for a queue that runs its tasks one at a time: told when each task ends, it starts the next. */
public interface TaskQueue {
    void onTaskDone();
}
