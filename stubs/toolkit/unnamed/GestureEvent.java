// Stand-in for a node of the UI toolkit's vector image tree.
package unnamed;

/** Stand-in for a node of a vector image tree, as handed to the listener told of its changes. */
public interface GestureEvent {
}
