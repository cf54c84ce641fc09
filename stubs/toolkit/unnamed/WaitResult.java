// Stand-in for the outcome a waiter is told.
package unnamed;

/** Stand-in for the outcome of checking a condition: WaitSatisfied with a value, or WaitPending. */
public interface WaitResult {
}
