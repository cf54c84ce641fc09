/*
 * Pairs a bounds provider with a cancellable continuation. toString builds a debug line from the
 * identity hash, the coroutine's name when present, the bounds provider's current result and the
 * continuation itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class InvalidationRequest {
    public final Function0 bounds;
    public final CancellableContinuation continuation;

    public InvalidationRequest(Function0 boundsProvider, CancellableContinuation continuationHolder) {
        this.bounds = boundsProvider;
        this.continuation = continuationHolder;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        String string;
        // The label is added only when the continuation's context holds a CoroutineName
        // element.
        if ((CoroutineName) continuation.getContext().get(CoroutineName.Key) != null) {
            string = ((CoroutineName) continuation.getContext().get(CoroutineName.Key)).getName();
        } else {
            string = null;
        }
        StringBuilder sb = new StringBuilder("Request@");
        // hashCode is not overridden, so this is the identity hash in base 16; a hash of 255 gives
        // the prefix Request@ff.
        int hashCode = hashCode();
        Checks.checkRadix(16);
        String string2 = Integer.toString(hashCode, 16);
        sb.append(string2);
        sb.append(string != null ? FormatUtils.wrap("[", string, "](") : "(");
        sb.append("currentBounds()=");
        // The provider is invoked on every toString call, so the text shows the bounds at print
        // time.
        sb.append(this.bounds.invoke());
        sb.append(", continuation=");
        sb.append(continuation);
        sb.append(')');
        return sb.toString();
    }
}
