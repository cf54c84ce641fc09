package unnamed;

/**
 * A value made on demand: the event clock of InputStateTracker, the deferred actions of
 * DeferredAction, the size checks of FiniteSizeCheck.
 */
public interface ScrollStateHolder {
    Object execute();
}
