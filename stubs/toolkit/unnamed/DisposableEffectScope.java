// Stand-in for the UI toolkit's disposable effect scope.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the receiver of a disposable effect: onDispose makes its result.
 */
public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    public final DisposableEffectResult onDispose(Function0 onDispose) {
        return onDispose::invoke;
    }
}
