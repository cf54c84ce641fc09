// Stand-in for the kinds a callback modifier node is made with.
package unnamed;

/** Stand-in for the kind a CallbackNode is made with. */
public enum NodeKinds {
    DEFAULT
}
