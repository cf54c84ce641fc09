// Stand-in for the UI toolkit's vector image group.
package unnamed;

/** Stand-in for the root group of a vector image, which draws its children into a draw scope. */
public interface VectorGroup extends GestureEvent {
    void draw(DrawScope scope);
}
