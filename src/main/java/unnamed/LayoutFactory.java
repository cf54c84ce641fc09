package unnamed;

public interface LayoutFactory extends SuspendInvoker
{
    /**
     * Builds an invoker for the given context, capacity and overflow mode.
     */
    SuspendInvoker create(final ContextChain context, final int capacity, final OverflowMode overflow);
}
