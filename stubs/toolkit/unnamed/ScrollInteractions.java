// Stand-in for the UI toolkit's mutable interaction source.
package unnamed;

/** Stand-in for the source of a component's interactions (presses, drags); nothing observes them here. */
public final class ScrollInteractions {
}
