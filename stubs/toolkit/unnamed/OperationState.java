// Stand-in for the UI toolkit's state of an operation that may be ready.
package unnamed;

/** Stand-in for the receiver ReadyStateUpdater marks ready or not ready. */
public final class OperationState {
    public boolean ready;

    public final void setReady(boolean ready) {
        this.ready = ready;
    }
}
