// Stand-in for the state a state modifier node holds.
package unnamed;

/** Stand-in for the state a StateNode holds; elements compare it with equals. */
public class NodeState {
}
