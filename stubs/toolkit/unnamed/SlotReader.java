// Stand-in for the UI toolkit's slot-table reader, which this toolkit stand-in does not keep.
package unnamed;

/**
 * Stand-in for a reader over the composition's groups: the parent group and the end of its
 * range, whether a group holds a node, and moves to the end of the current group.
 */
public interface SlotReader {
    int getParent();

    int getParentEnd();

    boolean isNode(int index);

    void skipToGroupEnd();

    void endGroup();
}
