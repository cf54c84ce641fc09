// Stand-in for the UI toolkit's column child alignment modifier element.
package unnamed;

/** Stand-in for the modifier that places a column child at its own horizontal alignment. */
public final class HorizontalAlignModifier extends ModifierNodeElement2 {
    public final HorizontalAlignment alignment;

    public HorizontalAlignModifier(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        AlignNode node = new AlignNode();
        node.alignment = alignment;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((AlignNode) node).alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignModifier && ((HorizontalAlignModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    /** The node of a column child alignment. */
    public static final class AlignNode extends ModifierNode implements ParentDataModifierNode {
        HorizontalAlignment alignment;

        @Override
        public Object modifyParentData(LayoutContext density, Object parentData) {
            RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData
                    : new RowColumnParentData();
            data.horizontalAlignment = alignment;
            return data;
        }
    }
}
