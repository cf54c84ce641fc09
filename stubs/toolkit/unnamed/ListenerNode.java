// Stand-in for the futures library's listener node.
package unnamed;

/**
 * Stand-in for one entry of a resolvable future's chain of listeners, the value FutureAtomicHelper
 * swaps in at the chain's head.
 */
public final class ListenerNode {
}
