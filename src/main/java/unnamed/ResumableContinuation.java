package unnamed;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final ComponentWrapper delegate;
    public Object result;
    public int label;

    public ResumableContinuation(ComponentWrapper componentWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = componentWrapper;
    }

    public final Object s(Object obj) throws IOException {
        this.result = obj;
        // Sets the sign bit of label while keeping its other bits, then re-enters runWineboot with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runWineboot(null, null, this);
    }
}
