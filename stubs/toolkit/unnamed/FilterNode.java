// Stand-in for the toolkit's nodes that filter values.
package unnamed;

/** Stand-in for a node with an optional filter; without one every value is accepted. */
public final class FilterNode {
    public ValueFilter filter;
}
