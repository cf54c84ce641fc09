// Stand-in for the UI toolkit's image composable.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;

/**
 * Stand-in for the image composable: a node as large as the image (within its constraints) that
 * draws it centred, scaled as contentScale says, and clipped to the node.
 */
public final class Images {
    private Images() {
    }

    /**
     * Here contentDescription and changed are ignored. The library's Image puts contentDescription
     * into the node's semantics as its accessibility description.
     */
    public static void image(LoadedImage image, String contentDescription, UiModifier modifier, ComposeValue contentScale,
            ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-2123228673);
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier.then(new ImageElement(image, contentScale)));
        TextKit.emitLeafNode(materialized, composer);
        composer.endGroup(false);
    }

    /** The element that sizes and draws one image. */
    static final class ImageElement extends ModifierNodeElement2 {
        final LoadedImage image;
        final ComposeValue contentScale;

        ImageElement(LoadedImage image, ComposeValue contentScale) {
            this.image = image;
            this.contentScale = contentScale;
        }

        @Override
        public ModifierNode create() {
            ImageNode node = new ImageNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((ImageNode) node).element = this;
            node.invalidateMeasurement();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ImageElement && ((ImageElement) other).image == image
                    && ((ImageElement) other).contentScale == contentScale;
        }

        @Override
        public int hashCode() {
            return Objects.hash(image, contentScale);
        }
    }

    /** The node of an image. */
    static final class ImageNode extends ModifierNode implements MeasureStrategy, DrawModifierNode {
        ImageElement element;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            BoundsSpec placeable = measurable.toSize(DurationValue.fixed(
                    DurationValue.constrainWidth(constraints, element.image.bitmap.getWidth()),
                    DurationValue.constrainHeight(constraints, element.image.bitmap.getHeight())));
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            android.graphics.Bitmap bitmap = element.image.bitmap;
            float fitScale = Math.min(scope.getWidth() / bitmap.getWidth(), scope.getHeight() / bitmap.getHeight());
            float fillScale = Math.max(scope.getWidth() / bitmap.getWidth(), scope.getHeight() / bitmap.getHeight());
            // Only two scales are drawn here. A scale with fill set covers the node and is cut to
            // it by the clip. Every other scale, null included, fits the whole image inside,
            // unlike the library's FillBounds, which stretches the image to the bounds.
            float scale = element.contentScale != null && element.contentScale.fill ? fillScale : fitScale;
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            float left = (scope.getWidth() - width) / 2.0F;
            float top = (scope.getHeight() - height) / 2.0F;
            scope.canvas.save();
            scope.canvas.clipRect(0.0F, 0.0F, scope.getWidth(), scope.getHeight());
            scope.drawImage(bitmap, left, top, left + width, top + height, 1.0F);
            scope.canvas.restore();
            scope.drawContent();
        }
    }
}
