/*
 * A zp1 delegate that hands measurement and all four intrinsic-size queries to the owner's
 * measureStrategy. Every call fetches the lookahead delegate fresh from the owner's nodeChain
 * through R0 and passes it along with this. Alignment queries are computed through ConfigStore and
 * then recorded on ViewHost2.
 */
package unnamed;

public final class MeasureDelegate extends zp1 {
    public final MeasureOwner owner;

    public MeasureDelegate(MeasureOwner measureNode) {
        super(measureNode);
        this.owner = measureNode;
    }

    /**
     * Minimum intrinsic width for the given height. The getClass calls throw if the node chain or
     * its R0 result is null.
     */
    @Override
    public final int O(int height) {
        MeasureOwner measureNode = this.owner;
        MeasureStrategy measureStrategy = measureNode.measureStrategy;
        mz1 nodeChain = measureNode.nodeChain;
        nodeChain.getClass();
        zp1 lookaheadDelegate = nodeChain.R0();
        lookaheadDelegate.getClass();
        return measureStrategy.minIntrinsicWidth(this, lookaheadDelegate, height);
    }

    /**
     * l0 records the constraints before the strategy measures, and L0 takes the measure result.
     * Returning this makes the delegate itself the measured result.
     */
    @Override
    public final BoundsSpec e(long constraints) {
        l0(constraints);
        new DurationValue(constraints);
        MeasureOwner measureNode = this.owner;
        MeasureStrategy measureStrategy = measureNode.measureStrategy;
        mz1 nodeChain = measureNode.nodeChain;
        nodeChain.getClass();
        zp1 lookaheadDelegate = nodeChain.R0();
        lookaheadDelegate.getClass();
        L0(measureStrategy.measure(this, lookaheadDelegate, constraints));

        return this;
    }

    /**
     * Maximum intrinsic width for the given height, resolved the same way as O.
     */
    @Override
    public final int W(int height) {
        MeasureOwner measureNode = this.owner;
        MeasureStrategy measureStrategy = measureNode.measureStrategy;
        mz1 nodeChain = measureNode.nodeChain;
        nodeChain.getClass();
        zp1 lookaheadDelegate = nodeChain.R0();
        lookaheadDelegate.getClass();
        return measureStrategy.maxIntrinsicWidth(this, lookaheadDelegate, height);
    }

    /**
     * Minimum intrinsic height for the given width.
     */
    @Override
    public final int Z(int width) {
        MeasureOwner measureNode = this.owner;
        MeasureStrategy measureStrategy = measureNode.measureStrategy;
        mz1 nodeChain = measureNode.nodeChain;
        nodeChain.getClass();
        zp1 lookaheadDelegate = nodeChain.R0();
        lookaheadDelegate.getClass();
        return measureStrategy.minIntrinsicHeight(this, lookaheadDelegate, width);
    }

    /**
     * Maximum intrinsic height for the given width.
     */
    @Override
    public final int f(int width) {
        MeasureOwner measureNode = this.owner;
        MeasureStrategy measureStrategy = measureNode.measureStrategy;
        mz1 nodeChain = measureNode.nodeChain;
        nodeChain.getClass();
        zp1 lookaheadDelegate = nodeChain.R0();
        lookaheadDelegate.getClass();
        return measureStrategy.maxIntrinsicHeight(this, lookaheadDelegate, width);
    }

    /**
     * The value is stored with its spec before being returned, so the caller and ViewHost2 see the
     * same number.
     */
    @Override
    public final int o0(g5 spec) {
        int value = ConfigStore.alignmentValue(this, spec);
        ViewHost2.storeAlignment(value, spec);
        return value;
    }
}
