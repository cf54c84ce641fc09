// Stand-in for a call that a cancellation handler cancels.
package unnamed;

/** Stand-in for a running call that can be cancelled. */
public interface CancellableCall {
    void cancel();
}
