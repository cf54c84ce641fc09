/*
 * Records a kind and packs the given width and height into one long through setPackedSize. Every
 * kind packs the size the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KindedLayer extends BoundsSpec {
    public final int kind;

    public KindedLayer(int width, int height, int kind) {
        super();
        this.kind = kind;
        // width goes into the high 32 bits, height into the low 32 bits
        switch (kind) {
            case 1:
                // Height is masked to its low 32 bits so that a negative height cannot sign-extend
                // into the width half. For example, width 3 and height 2 pack to 12884901890.
                setPackedSize((height & 4294967295L) | ((long) width << 32));
                return;
            case 2:
                setPackedSize((height & 4294967295L) | ((long) width << 32));
                return;
            default:
                setPackedSize((height & 4294967295L) | ((long) width << 32));
                return;
        }
    }

    private final void placeKindZero(long position, float zIndex, Function1 layerBlock) {}

    private final void placeKindOne(long position, float zIndex, Function1 layerBlock) {}

    private final void placeKindTwo(long position, float zIndex, Function1 layerBlock) {}

    @Override
    public final int alignmentOf(AlignmentLine alignmentLine) {
        // Integer.MIN_VALUE is returned whatever the kind or the alignment line.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        int kind = this.kind;
    }
}
