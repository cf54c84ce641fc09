// Stand-in for the futures library's resolvable future that anyone may set.
package unnamed;

/**
 * Stand-in for a future that its holder resolves with set: a completer's cancellation signal,
 * set (to null) once the completer's own future is cancelled or can no longer complete.
 */
public final class CancellationFuture extends SettableFutureBase {
    /** Resolves this future with value (null is kept as NULL_VALUE); false if it was already resolved. */
    public final boolean set(Object value) {
        if (ATOMIC_HELPER.compareAndSetValue(this, null, value == null ? NULL_VALUE : value)) {
            complete(this);
            return true;
        }
        return false;
    }
}
