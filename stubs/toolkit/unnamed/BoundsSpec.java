// Stand-in for the UI toolkit's placeable.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a placeable: the result of measuring a child, to be placed by its parent. width and
 * height are the measured size brought within the constraints; offset moves a child whose measured
 * size broke them so that it stays centred on the space it was given.
 */
public abstract class BoundsSpec {
    public int width;
    public int height;
    public int measuredWidth;
    public int measuredHeight;
    public long offset;
    public long measurementConstraints;

    /** Sets the measured size and the size within constraints that the parent sees. */
    protected final void setMeasuredSize(int measuredWidth, int measuredHeight, long constraints) {
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        this.measurementConstraints = constraints;
        this.width = DurationValue.constrainWidth(constraints, measuredWidth);
        this.height = DurationValue.constrainHeight(constraints, measuredHeight);
        this.offset = PackedOffset.of((width - measuredWidth) / 2, (height - measuredHeight) / 2);
    }

    /**
     * Sets the measured size from size, width in the high 32 bits and height in the low 32. A size
     * set so, not by measuring, is held to no constraints.
     */
    protected final void setPackedSize(long size) {
        setMeasuredSize((int) (size >> 32), (int) size, ConstraintsFactory.of(0, DurationValue.INFINITY, 0, DurationValue.INFINITY));
    }

    /** The position of alignmentLine in this, or Integer.MIN_VALUE where this has no such line. */
    public int alignmentOf(AlignmentLine alignmentLine) {
        return Integer.MIN_VALUE;
    }

    /** Places this at position in the parent; layerBlock, when given, sets its graphics layer. */
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    /**
     * Places this at position in the parent in layer. As LayerState records nothing, the layer is
     * drawn as a layer block that sets nothing.
     */
    public final void placeInLayer(long position, float zIndex, LayerState layer) {
        placeAt(position, zIndex, layerScope -> kotlin.Unit.INSTANCE);
    }
}
