/*
 * A coroutine context with no elements: lookups find nothing, removing a key changes nothing,
 * adding a context returns that context, and fold returns the initial value without calling the
 * operation. The getClass calls make a null argument throw NullPointerException.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        return null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
