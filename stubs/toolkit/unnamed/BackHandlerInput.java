// Stand-in for the back handler's input: the dispatchers it registers with.
package unnamed;

/**
 * Stand-in for the input of a back handler: the navigation event dispatcher and the back-pressed
 * dispatcher it was found with; either may be null.
 */
public final class BackHandlerInput {
    public final BackDispatcher navigationDispatcher;
    public final BackDispatcher backDispatcher;

    public BackHandlerInput(BackDispatcher navigationDispatcher, BackDispatcher backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
    }

    /** Adds handler to each dispatcher present. */
    public final void add(BackHandlerState handler) {
        if (navigationDispatcher != null) {
            navigationDispatcher.addCallback(handler);
        } else if (backDispatcher != null) {
            backDispatcher.addCallback(handler);
        }
    }
}
