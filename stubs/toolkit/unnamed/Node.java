// Stand-in for the UI toolkit's modifier node as a NodeList holds it.
package unnamed;

/** Stand-in for a node that is told when what it draws or measures has changed. */
public interface Node {
    void notifyChanged();
}
