/*
 * A zero-argument function reference to System.currentTimeMillis, shared through INSTANCE. Each
 * invoke reads the clock again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisGetter extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeMillisGetter INSTANCE = new CurrentTimeMillisGetter(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        // The primitive long is boxed because invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
