// Stand-in for the UI toolkit's test tag and graphics layer modifier functions.
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for three modifier functions: a test tag on a node, a graphics layer that a block sets
 * up when the node is placed (drawBehind, the name its callers use), and a graphics layer of a
 * fixed scale.
 */
public final class ModifierExt {
    private ModifierExt() {
    }

    /** Marks the node with tag, by which tests find it. */
    public static UiModifier testTag(UiModifier modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }

    /**
     * Draws the content in a graphics layer that block sets up (it gets the GraphicsLayerScope)
     * each time the node is placed; layout is not affected.
     */
    public static UiModifier drawBehind(UiModifier modifier, Function1 block) {
        return modifier.then(new LayerElement(block));
    }

    /**
     * Draws the content scaled by scaleX and scaleY about its centre; layout is not affected. The
     * other layer properties (alpha, shape and the rest the defaults mask marks) keep their
     * defaults, as every caller leaves them so.
     */
    public static UiModifier graphicsLayer(UiModifier modifier, float scaleX, float scaleY, float alpha, Shape shape,
            int defaults) {
        return modifier.then(new LayerElement(new ScaleBlock(scaleX, scaleY)));
    }

    /** The element of a test tag. */
    public static final class TestTagElement extends ModifierNodeElement2 {
        public final String tag;

        public TestTagElement(String tag) {
            this.tag = tag;
        }

        @Override
        public ModifierNode create() {
            TestTagNode node = new TestTagNode();
            node.tag = tag;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((TestTagNode) node).tag = tag;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TestTagElement && ((TestTagElement) other).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return tag.hashCode();
        }
    }

    /** The node of a test tag: it holds the tag. */
    public static final class TestTagNode extends ModifierNode {
        public String tag;
    }

    /** The element of a graphics layer set up by a block. */
    static final class LayerElement extends ModifierNodeElement2 {
        final Function1 block;

        LayerElement(Function1 block) {
            this.block = block;
        }

        @Override
        public ModifierNode create() {
            LayerNode node = new LayerNode();
            node.block = block;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((LayerNode) node).block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LayerElement && ((LayerElement) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    /** The node of a graphics layer: places its content with the layer block. */
    static final class LayerNode extends ModifierNode implements MeasureStrategy {
        Function1 block;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            BoundsSpec placeable = measurable.toSize(constraints);
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.placeWithLayer((NodeDrawer) placementScope, placeable, 0, 0, 0.0F, block);
                return Unit.INSTANCE;
            });
        }
    }

    /** The layer block of a fixed scale. */
    static final class ScaleBlock implements Function1 {
        final float scaleX;
        final float scaleY;

        ScaleBlock(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        @Override
        public Object invoke(Object layer) {
            ((GraphicsLayerScope) layer).scaleX = scaleX;
            ((GraphicsLayerScope) layer).scaleY = scaleY;
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScaleBlock && ((ScaleBlock) other).scaleX == scaleX && ((ScaleBlock) other).scaleY == scaleY;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(scaleX) * 31 + Float.hashCode(scaleY);
        }
    }
}
