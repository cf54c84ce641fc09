// Stand-in for the UI toolkit's parent data modifier node.
package unnamed;

/**
 * Stand-in for a node that gives the parent's measure policy data about its child (a weight, an
 * alignment), read through the child measurable's getValue.
 */
public interface ParentDataModifierNode {
    Object modifyParentData(LayoutContext density, Object parentData);
}
