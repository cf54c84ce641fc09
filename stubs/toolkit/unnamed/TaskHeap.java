// Stand-in for the delayed-task queue of kotlinx.coroutines' event loops
// (EventLoopImplBase.DelayedTaskQueue), the heap that PriorityHeap gives to the nodes it holds.
package unnamed;

/**
 * A PriorityHeap of delayed tasks.
 */
public abstract class TaskHeap extends PriorityHeap {
}
