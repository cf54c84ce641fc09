// Stand-in for the UI toolkit's disposable effect result.
package unnamed;

/**
 * Stand-in for what a disposable effect returns: dispose runs when the effect leaves.
 */
public interface DisposableEffectResult {
    void dispose();
}
