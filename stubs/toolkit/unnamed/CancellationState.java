// Stand-in for the futures library's record of a cancelled future.
package unnamed;

/** Stand-in for the value a cancelled SettableFutureBase holds: whether it was interrupted. */
public final class CancellationState {
    public final boolean wasInterrupted;

    public CancellationState(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
