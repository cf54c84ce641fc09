// Stand-in for be1, a merged holder of standard-library and coroutine helpers that is also the
// base of ConfigurableBase; each member delegates to the real library.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Static helpers: null-safe equality, a new MutableStateFlow, runBlocking, and the lateinit
 * failure.
 */
public abstract class be1 {
    /** Intrinsics.areEqual: true when both are null or first.equals(second). */
    public static boolean C(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** MutableStateFlow(value). */
    public static MutableStateFlow m(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** runBlocking(context, block): runs block in a new coroutine and blocks until it ends. */
    public static Object c0(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property propertyName. */
    public static void f0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
