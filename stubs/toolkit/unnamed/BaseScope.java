// Stand-in for the UI toolkit's base of content scopes.
package unnamed;

/** Stand-in for the scope that MonitorScope widens with the current frame state. */
public interface BaseScope {
}
