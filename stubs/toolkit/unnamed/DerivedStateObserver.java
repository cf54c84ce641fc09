// Stand-in for the UI toolkit's derived state observer.
package unnamed;

/**
 * Stand-in for an observer told when a derived state starts and ends computing its value.
 */
public interface DerivedStateObserver {
    void start();

    void done();
}
