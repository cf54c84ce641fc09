/*
 * A single-argument function whose behaviour depends on kind, each applied to a list of items.
 * Kind 0 takes an index and joins the chosen inner Iterable into text. Kind 1 places every child
 * of every LayoutNode through a NodeDrawer using stored per-child offsets. Any other kind resets
 * each BoundsSpec in the list to (0, 0).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutApplier implements Function1 {
    public final int kind;
    public final ArrayList items;

    public LayoutApplier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object input) {
        Unit result = Unit.INSTANCE;
        ArrayList list = this.items;
        int size;
        switch (kind) {
            case 0: {
                int index = (Integer) input;
                Iterable entries = (Iterable) list.get(index);
                // The input must be a valid index into items, and Transform(7) shapes each element
                // during the join.
                return ListUtils.joinToString(entries, null, null, null, new Transform(7), 31);
            }
            case 1: {
                NodeDrawer drawer = (NodeDrawer) input;
                size = list.size();

                for (int i = 0; i < size; ++i) {
                    LayoutNode layoutNode = (LayoutNode) list.get(i);
                    List nodes = layoutNode.nodes;
                    boolean shouldInvert = layoutNode.reversed;

                    // Placement requires that a position was already assigned. Integer.MIN_VALUE
                    // marks "not yet positioned", and Checks.fail is called if it is still set.
                    if (layoutNode.position == Integer.MIN_VALUE) {
                        Checks.fail("position() should be called first");
                    }

                    int nodeCount = nodes.size();

                    for (int j = 0; j < nodeCount; ++j) {
                        BoundsSpec boundsRef = (BoundsSpec) nodes.get(j);
                        int[] offsets = layoutNode.offsets;
                        // offsets holds x and y pairs in child order: child j's x is at 2j and its
                        // y at 2j+1.
                        int positionLo = j * 2;
                        int xOffset = offsets[positionLo];
                        int yOffset = offsets[positionLo + 1];
                        // x goes in the high 32 bits and y in the low 32. Masking y stops its sign
                        // from spilling into x, so x=10 and y=-3 give high word 10 and low word
                        // 0xFFFFFFFD.
                        long packedOffset = ((long) xOffset << 32) | ((long) yOffset & 0xffffffffL);
                        packedOffset = Offset.combine(packedOffset, layoutNode.spacing);
                        // The reversed flag chooses the start-relative placement call over the
                        // end-relative one.
                        if (shouldInvert) {
                            NodeDrawer.applyOffsetStart(drawer, boundsRef, packedOffset);
                        } else {
                            NodeDrawer.applyOffsetEnd(drawer, boundsRef, packedOffset);
                        }
                    }
                }
                return result;
            }
            default: {
                NodeDrawer drawer = (NodeDrawer) input;
                size = list.size();

                for (int idx = 0; idx < size; ++idx) {
                    BoundsSpec bounds = (BoundsSpec) list.get(idx);
                    NodeDrawer.reset(drawer, bounds, 0, 0);
                }
                return result;
            }
        }
    }
}
