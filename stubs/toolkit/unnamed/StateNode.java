// Stand-in for the UI toolkit's modifier node that holds one state.
package unnamed;

/** Stand-in for the node a state element creates: it holds the element's state, replaced on update. */
public final class StateNode extends ModifierNode {
    public NodeState state;
}
