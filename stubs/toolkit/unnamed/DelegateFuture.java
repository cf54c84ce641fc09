// Stand-in for the futures library's delegate of a completer's future.
package unnamed;

/** Stand-in for the future a WeakFutureAdapter forwards to; the completer resolves it. */
public final class DelegateFuture extends SettableFutureBase {
    public final WeakFutureAdapter owner;

    public DelegateFuture(WeakFutureAdapter owner) {
        this.owner = owner;
    }
}
