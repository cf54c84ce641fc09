// Stand-in for the UI toolkit's saver scope.
package unnamed;

/**
 * Stand-in for the scope a saver saves in; the app's savers only pass it on.
 */
public interface SaveScope {
}
