// Stand-in for the callback a waiter is told the outcome through.
package unnamed;

/** Stand-in for the callback told the outcome of a waiter's condition. */
public interface WaitCallback {
    void complete(WaitResult result);
}
