package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface LayoutFactory extends SuspendInvoker
{
    /**
     * Builds an invoker for the given context, capacity and overflow mode.
     */
    SuspendInvoker create(final CoroutineContext context, final int capacity, final OverflowMode overflow);
}
