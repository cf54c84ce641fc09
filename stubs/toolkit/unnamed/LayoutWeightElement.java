// Stand-in for the UI toolkit's weight modifier element.
package unnamed;

/**
 * Stand-in for the weight of a row or column child: the share of the space the unweighted children
 * leave; fill makes the child take all of its share.
 */
public final class LayoutWeightElement extends ModifierNodeElement2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        WeightNode node = new WeightNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((WeightNode) node).weight = weight;
        ((WeightNode) node).fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutWeightElement && ((LayoutWeightElement) other).weight == weight
                && ((LayoutWeightElement) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }

    /** The node of a weight modifier. */
    public static final class WeightNode extends ModifierNode implements ParentDataModifierNode {
        float weight;
        boolean fill;

        @Override
        public Object modifyParentData(LayoutContext density, Object parentData) {
            RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData
                    : new RowColumnParentData();
            data.weight = weight;
            data.fill = fill;
            return data;
        }
    }
}
