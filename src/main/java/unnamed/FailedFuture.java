/*
 * Holds the throwable that a future failed with; the constructor rejects a null cause by calling
 * getClass on it.
 */
package unnamed;

public final class FailedFuture {
    public final Throwable cause;

    static {
        new FailedFuture(new FutureFailure("Failure occurred while trying to finish a future.", 0));
    }

    public FailedFuture(Throwable cause) {
        boolean generateCauses = SettableFutureBase.generateCancellationCauses;
        cause.getClass();
        this.cause = cause;
    }
}
