// Stand-in for the coroutines library's internal AbortFlowException.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for the exception a collector throws to stop a flow once it has the value it needs;
 * owner is that collector, so the caller can tell its own abort from another.
 */
public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
