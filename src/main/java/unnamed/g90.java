/*
 * Base coroutine dispatcher whose subclasses do the actual dispatch in A, with B forwarding there.
 * C returns false only for an Unconfined instance, and D wraps this dispatcher in a
 * LimitedDispatcher. get and minusKey make the dispatcher answer to ContinuationInterceptor.Key
 * and to polymorphic keys that cover its own key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.internal.LimitedDispatcher;

public abstract class g90 extends CoroutineDispatcher {
    public abstract void A(final CoroutineContext context, final Runnable block);

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key key) {
        key.getClass();
        if (key instanceof AbstractCoroutineContextKey) {
            final AbstractCoroutineContextKey typedKey = (AbstractCoroutineContextKey) key;
            if (typedKey.isSubKey$kotlin_stdlib(getKey())) {
                CoroutineContext.Element element = (CoroutineContext.Element) typedKey.tryCast$kotlin_stdlib(this);
                return element;
            }
        } else if (ContinuationInterceptor.Key == key) {
            return this;
        } else return null;

        return null;
    }

    public CoroutineDispatcher D(final int parallelism) {
        ew.l(parallelism);
        // The LimitedDispatcher runs at most parallelism of this dispatcher's tasks at once.
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + xb0.F(this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Mirrors get: a matching key removes this and leaves EmptyContext, and any other key
        // leaves the context unchanged.
        final CoroutineContext result = this;
        key.getClass();
        if (key instanceof AbstractCoroutineContextKey) {
            final AbstractCoroutineContextKey typedKey = (AbstractCoroutineContextKey) key;
            if (typedKey.isSubKey$kotlin_stdlib(getKey())) {
                // A null from tryCast means this is not of the key's element type, so nothing is
                // removed.
                return ((CoroutineContext.Element) typedKey.tryCast$kotlin_stdlib(this) == null) ? result : EmptyContext.INSTANCE;
            }
        } else if (ContinuationInterceptor.Key == key) {
            return EmptyContext.INSTANCE;
        } else return result;

        return result;
    }

    public boolean C(final CoroutineContext context) {
        return !((CoroutineDispatcher) this instanceof Unconfined);
    }

    public void B(final CoroutineContext context, final Runnable block) {
        this.A(context, block);
    }

    public g90() {
        super();
    }

    public static final AbstractCoroutineContextKey f;

    static {
        // Polymorphic key whose base key is ContinuationInterceptor.Key.
        f = new AbstractCoroutineContextKey(ContinuationInterceptor.Key, new su(20)) {};
    }

}
