// Stand-in for the element a traversed node carries.
package unnamed;

/** Stand-in for the element that a traversal collects from an ElementNode. */
public class ElementInfo {
}
