// Stand-in for the UI toolkit's scroll scope.
package unnamed;

/** Stand-in for what takes a scroll delta and gives back the part it consumed. */
public interface ScrollConsumer {
    float scrollBy(float delta);
}
