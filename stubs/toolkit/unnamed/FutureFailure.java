// Stand-in for the futures library's stack-trace-less throwables.
package unnamed;

/**
 * Stand-in for the throwables the futures library fails a future with when nothing else was
 * thrown: kind 0 when finishing a future failed, kind 1 when a completer was garbage collected
 * before it completed its future. Neither records a stack trace.
 */
public final class FutureFailure extends Throwable {
    public final int kind;

    public FutureFailure(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
