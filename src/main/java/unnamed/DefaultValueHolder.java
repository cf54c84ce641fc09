/*
 * Holds one shared default three-argument function, set once during class initialization to the
 * DefaultContentLambda singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DefaultValueHolder {
    public static final Function3 defaultValue;

    static {
        DefaultContentLambda lambda = DefaultContentLambda.INSTANCE;
        defaultValue = lambda;
    }
}
