/*
 * Completes the delegate future reached through completer, either with a value or with an
 * exception, and drops tag, completer and task once that succeeds. If the holder is garbage
 * collected while the delegate is still pending, finalize fails the delegate with a message that
 * includes the tag. If neither setter ever ran, finalize also completes task with null.
 */
package unnamed;

public final class CompleterHolder {
    public Object tag;
    public WeakFutureAdapter completer;
    public CancellationFuture task;
    public boolean isSet;

    public final void set(Object result) {
        // isSet is raised before the attempt, so even an attempt that loses the race stops
        // finalize from completing task.
        this.isSet = true;
        WeakFutureAdapter completer = this.completer;
        if (completer != null) {
            DelegateFuture delegate = completer.delegate;
            // a null result is stored as the null sentinel
            Object resolved = result == null ? SettableFutureBase.NULL_VALUE : result;
            // The compare-and-set succeeds only while the delegate holds no value. If another
            // completion got there first, nothing is cleared and all three references stay.
            if (SettableFutureBase.ATOMIC_HELPER.compareAndSetValue(delegate, null, resolved)) {
                SettableFutureBase.complete(delegate);
                this.tag = null;
                this.completer = null;
                this.task = null;
            }
        }
    }

    public final void setException(Throwable throwable) {
        this.isSet = true;
        WeakFutureAdapter completer = this.completer;
        if (completer != null && completer.delegate.setException(throwable)) {
            this.tag = null;
            this.completer = null;
            this.task = null;
        }
    }

    @Override
    public final void finalize() {
        WeakFutureAdapter completer = this.completer;
        if (completer != null) {
            SettableFutureBase delegate = completer.delegate;
            if (!delegate.isDone()) {
                delegate.setException(new FutureFailure("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
            }
        }
        if (!this.isSet) {
            CancellationFuture cancellation = this.task;
            if (cancellation != null) {
                cancellation.set(null);
            }
        }
    }
}
