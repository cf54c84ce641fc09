// Stand-in for the toolkit's traversal that collects elements of matching nodes.
package unnamed;

/** Stand-in for a traversal collecting the element of each matching node; collected stays null until the first. */
public final class NodeCollector {
    public Object collected;
}
