// Stand-in for the UI toolkit's fill modifier element.
package unnamed;

/** Stand-in for the fill modifier: a fraction of the incoming maximum along direction's axes. */
public final class FillModifier extends ModifierNodeElement2 {
    public final FillDirection direction;
    public final float fraction;

    public FillModifier(FillDirection direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode create() {
        WeightedSizeNode node = new WeightedSizeNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((WeightedSizeNode) node).orientation = direction;
        ((WeightedSizeNode) node).fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && Float.compare(((FillModifier) other).fraction, fraction) == 0;
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + Float.hashCode(fraction);
    }
}
