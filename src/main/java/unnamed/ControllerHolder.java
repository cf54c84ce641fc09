package unnamed;

public final class ControllerHolder {

    /**
     * Static, so one cache is shared by every ControllerHolder.
     */
    public static final SharedCache sharedCache = new SharedCache(15);

    public final EventDispatcher cache;

    public ControllerHolder(
        final NodeSource result,
        final NodeFactory hit,
        final NodeConfig boxFactory
    ) {
        final NodeSource result2 = result;
        EventDispatcher dispatcher = new EventDispatcher(result2, hit, boxFactory);
        this.cache = dispatcher;
    }
}
