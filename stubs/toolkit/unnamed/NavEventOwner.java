// Stand-in for androidx navigationevent's dispatcher owner (NavigationEventDispatcherOwner).
package unnamed;

/**
 * Stand-in for a component that owns a navigation event dispatcher; back handlers register with
 * it. Its dispatcher is the back dispatcher stand-in.
 */
public interface NavEventOwner {
    BackDispatcher dispatcher();
}
