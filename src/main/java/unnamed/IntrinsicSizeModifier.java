/*
 * Abstract modifier node whose four intrinsic-size queries forward unchanged to the wrapped child
 * with the same size argument. All four methods are final, so subclasses cannot change intrinsic
 * measurement and supply only the rest of MeasureStrategy.
 */
package unnamed;

public abstract class IntrinsicSizeModifier extends ModifierNode implements MeasureStrategy {
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int size) {
        return child.maxIntrinsicHeight(size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int size) {
        return child.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int size) {
        return child.maxIntrinsicWidth(size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int size) {
        return child.minIntrinsicWidth(size);
    }
}
