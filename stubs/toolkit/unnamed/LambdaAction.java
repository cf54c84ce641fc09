// Stand-in for a merged one-argument lambda class of the UI toolkit.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a merged one-argument lambda chosen by kind. Kind 23 is the disposable effect of a
 * lazy item's content: on dispose the cached item is marked no longer in use.
 */
public final class LambdaAction implements Function1 {
    public final int kind;
    public final Object target;

    public LambdaAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope) {
        CachedItem item = (CachedItem) target;
        return (DisposableEffectResult) () -> item.active = false;
    }
}
