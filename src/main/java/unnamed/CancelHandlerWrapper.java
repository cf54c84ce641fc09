/*
 * Cancel-handler node that holds one of three kinds of handle, chosen by an int kind, and turns
 * each into a labelled debug string.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;

public final class CancelHandlerWrapper implements CancelHandlerNode {
    public final int kind;
    public final Object handle;

    public CancelHandlerWrapper(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final String toString() {
        // Kind 0 casts the handle to a ScheduledFuture. Kind 1 shows a user function's simple
        // class name plus this wrapper's hex address. Any other kind casts it to a
        // DisposableHandle. A handle of the wrong type for its kind throws ClassCastException.
        int kind = this.kind;
        Object handle = this.handle;
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) handle) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) handle).getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) handle) + "]";
        }
    }
}
