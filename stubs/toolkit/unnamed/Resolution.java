// Stand-in for the UI toolkit's saveable state registry entry.
package unnamed;

/** Stand-in for what registering a value provider with a BaseResolver gives back. */
public interface Resolution {
}
