package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

/**
 * Identity for context composition: lookups find nothing, removing is a no-op, and plus returns
 * the other context unchanged.
 */
public final class EmptyContext implements ExecutionContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public ContextElement get(ContextKey key) {
        // getClass() makes a null key throw NullPointerException.
        key.getClass();
        return null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        context.getClass();
        return context;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
