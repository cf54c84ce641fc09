package unnamed;

public abstract class EventFlows {
    /**
     * On overflow the oldest buffered event is dropped. defaultEventFlow is this same instance.
     */
    public static final MutableEventFlow eventFlow = BuildersKt.createSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    public static final MutableEventFlow defaultEventFlow = EventFlows.eventFlow;
}
