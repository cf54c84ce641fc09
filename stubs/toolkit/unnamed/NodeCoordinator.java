// Stand-in for the UI toolkit's node coordinator.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a node coordinator: one step of a layout node's measure chain. Each layout modifier
 * node has one, measuring what it wraps (the next coordinator inward); the innermost one measures
 * the node's children through its measure policy. The other modifier nodes belong to the first
 * coordinator at or inward of their place in the chain: they see its size and draw around it.
 */
public final class NodeCoordinator extends BoundsSpec implements DensityConverter, MeasurableChild {
    public final LayoutNode layoutNode;
    /** The layout modifier this coordinator measures with; null for the innermost one. */
    public final MeasureStrategy layoutModifier;
    public NodeCoordinator wrapped;
    public NodeCoordinator wrappedBy;
    /** The modifier nodes that belong to this coordinator, outermost first. */
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();
    /** Where this stands in wrappedBy, or for the outermost one in the parent's innermost one. */
    public long position;
    public float zIndex;
    public Function1 layerBlock;
    public boolean placed;
    private MeasureResult result;
    final Scope scope = new Scope();

    public NodeCoordinator(LayoutNode layoutNode, MeasureStrategy layoutModifier) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
    }

    /** Measures within constraints; the measurable's measure. */
    @Override
    public final BoundsSpec toSize(long constraints) {
        MeasureResult measured = layoutModifier != null ? layoutModifier.measure(scope, wrapped, constraints)
                : layoutNode.measurePolicy.measure(scope, layoutNode.childMeasurables(), constraints);
        result = measured;
        setMeasuredSize(measured.getWidth(), measured.getHeight(), constraints);
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
        if (result != null) {
            if (layoutModifier == null) {
                for (LayoutNode child : layoutNode.children) {
                    child.outerCoordinator.placed = false;
                }
            }
            result.place();
        }
        for (ModifierNode node : nodes) {
            if (node instanceof MeasureScopeObserver && node.isAttached) {
                ((MeasureScopeObserver) node).setMeasureScope(this);
            }
        }
    }

    /** The parent data of this coordinator's layout node. */
    @Override
    public final Object getValue() {
        return layoutNode.getParentData();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return layoutModifier != null ? layoutModifier.minIntrinsicWidth(scope, wrapped, height)
                : PackedSize.width(layoutNode.trialSize(ConstraintsFactory.of(0, DurationValue.INFINITY, 0, height)));
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return layoutModifier != null ? layoutModifier.maxIntrinsicWidth(scope, wrapped, height) : minIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return layoutModifier != null ? layoutModifier.minIntrinsicHeight(scope, wrapped, width)
                : PackedSize.height(layoutNode.trialSize(ConstraintsFactory.of(0, width, 0, DurationValue.INFINITY)));
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return layoutModifier != null ? layoutModifier.maxIntrinsicHeight(scope, wrapped, width) : minIntrinsicHeight(width);
    }

    /** Minimum intrinsic width, under the name the measurable interface gives it. */
    @Override
    public final int toDp(int height) {
        return minIntrinsicWidth(height);
    }

    /** Minimum intrinsic height, under the name the measurable interface gives it. */
    @Override
    public final int roundToPx(int width) {
        return minIntrinsicHeight(width);
    }

    /** Maximum intrinsic width, under the name the measurable interface gives it. */
    @Override
    public final int toPx(int height) {
        return maxIntrinsicWidth(height);
    }

    /** Maximum intrinsic height, under the name the measurable interface gives it. */
    @Override
    public final int toSp(int width) {
        return maxIntrinsicHeight(width);
    }

    /** The position of this coordinator's origin in the root, in pixels. */
    public final long positionInRoot() {
        long total = 0L;
        for (NodeCoordinator current = this; current != null; current = current.outerOrParent()) {
            total = PackedOffset.plus(total, current.position);
        }
        return total;
    }

    /** A pointer position (packed floats) in the wrapping coordinator, made relative to this one. */
    public final long fromParentPosition(long position) {
        return Sizes.of(Sizes.width(position) - PackedOffset.x(this.position), Sizes.height(position) - PackedOffset.y(this.position));
    }

    /**
     * Passes position inward to the innermost coordinator, which hands it to source for each child
     * of the layout node, topmost first, unless source keeps the children out.
     */
    public final void hitTest(HitTestDelegate source, long position, HitResults results, int pointerType, boolean isInLayer) {
        if (wrapped != null) {
            wrapped.hitTest(source, wrapped.fromParentPosition(position), results, pointerType, isInLayer);
        } else if (source.hitTestsChildren(layoutNode)) {
            for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
                source.hitTestChild(layoutNode.children.get(i), position, results, pointerType, isInLayer);
            }
        }
    }

    private NodeCoordinator outerOrParent() {
        if (wrappedBy != null) {
            return wrappedBy;
        }
        return layoutNode.parent != null ? layoutNode.parent.innerCoordinator : null;
    }

    /** Draws this coordinator's graphics layer, if any, around its nodes and content. */
    final void drawPlaced(Canvas canvas) {
        canvas.save();
        canvas.translate(PackedOffset.x(position), PackedOffset.y(position));
        GraphicsLayerScope layer = null;
        if (layerBlock != null) {
            layer = new GraphicsLayerScope(layoutNode.density);
            layerBlock.invoke(layer);
            layer.applyTo(canvas, width, height, layoutNode.layoutDirection, layoutNode.density);
        }
        if (layer != null && layer.alpha < 1.0F) {
            Paint paint = new Paint();
            paint.setAlpha(Math.round(layer.alpha * 255));
            canvas.saveLayer(0, 0, width, height, paint);
            drawNodes(canvas, 0);
            canvas.restore();
        } else {
            drawNodes(canvas, 0);
        }
        canvas.restore();
    }

    /** Draws the draw nodes from index on, then the content. */
    final void drawNodes(Canvas canvas, int index) {
        for (int i = index; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof DrawModifierNode) {
                int next = i + 1;
                ((DrawModifierNode) nodes.get(i)).draw(new DrawScope(canvas, this, () -> drawNodes(canvas, next)));
                return;
            }
        }
        if (wrapped != null) {
            wrapped.drawPlaced(canvas);
        } else {
            layoutNode.drawChildren(canvas);
        }
    }

    /** The measure scope of this coordinator. */
    final class Scope implements MeasureContext {
        @Override
        public float getDensity() {
            return layoutNode.density.getDensity();
        }

        @Override
        public float getFontScale() {
            return layoutNode.density.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return layoutNode.layoutDirection;
        }

        @Override
        public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
            return new LayoutResult(width, height, alignmentLines, placementBlock);
        }
    }

    /** A measure result whose placement block runs in a placement scope of this coordinator. */
    final class LayoutResult implements MeasureResult {
        private final int width;
        private final int height;
        private final Map alignmentLines;
        private final Function1 placementBlock;

        LayoutResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return alignmentLines;
        }

        @Override
        public void place() {
            placementBlock.invoke(new NodeDrawer(NodeCoordinator.this.width, layoutNode.layoutDirection));
        }
    }
}
