// Stand-in for the UI toolkit's applier, through which a composition changes its tree of nodes.
package unnamed;

/**
 * Stand-in for an applier. Operations reach the children of the current node; down and up move
 * the current node. Nodes are whatever the callers' factories create.
 */
public interface NodeApplier {
    Object getCurrent();

    void down(Object node);

    void up();

    void insert(int index, Object node);

    void remove(int index, int count);

    /** Moves count children at from so that they stand at to, counted before the move. */
    void move(int from, int to, int count);

    /** Removes every child of the root. */
    void clear();
}
