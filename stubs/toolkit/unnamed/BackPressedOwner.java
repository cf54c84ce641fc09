// Stand-in for androidx activity's back-pressed dispatcher owner (OnBackPressedDispatcherOwner).
package unnamed;

/** Stand-in for a component, such as the activity, that owns the back dispatcher back handlers register with. */
public interface BackPressedOwner {
    BackDispatcher backDispatcher();
}
