// Stand-in for the UI toolkit's remember observer.
package unnamed;

/**
 * Stand-in for an object told when the composition starts and stops remembering it: onRemembered
 * after the pass that stored it is applied, onForgotten after the pass that dropped it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
