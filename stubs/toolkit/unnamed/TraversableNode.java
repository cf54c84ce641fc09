// Stand-in for androidx.compose.ui.node.TraversableNode.
package unnamed;

/** Stand-in for a modifier node that a traversal by key can visit. */
public interface TraversableNode {
}
