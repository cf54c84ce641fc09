// Stand-in for the UI toolkit's box child data node.
package unnamed;

/** Stand-in for what a box child tells its box: its own alignment, or to take the box's size. */
public final class AlignmentNode extends ModifierNode implements ParentDataModifierNode {
    public DurationCombiner alignment;
    public boolean matchParentSize;

    @Override
    public Object modifyParentData(LayoutContext density, Object parentData) {
        return this;
    }
}
