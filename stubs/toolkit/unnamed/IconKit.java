// Stand-in for the UI toolkit's icon composable.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;

/**
 * Stand-in for the icon composable: a node of the image's default size (within its constraints)
 * that draws the image's paths in tint, or in the content colour when tint is unspecified.
 */
public final class IconKit {
    private IconKit() {
    }

    public static void icon(IconVector icon, String contentDescription, UiModifier modifier, long tint, ComposeComposer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-126890956);
        UiModifier resolvedModifier = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long resolvedTint = (defaults & 8) != 0 || !ColorValue.isSpecified(tint) ? ContentColorLocal.current(composer) : tint;
        UiModifier materialized = ModifierMaterializer.materialize(composer, resolvedModifier.then(new IconElement(icon, resolvedTint)));
        TextKit.emitLeafNode(materialized, composer);
        composer.endGroup(false);
    }

    /** The element that sizes and draws one icon. */
    static final class IconElement extends ModifierNodeElement2 {
        final IconVector icon;
        final long tint;

        IconElement(IconVector icon, long tint) {
            this.icon = icon;
            this.tint = tint;
        }

        @Override
        public ModifierNode create() {
            IconNode node = new IconNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((IconNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconElement && ((IconElement) other).icon == icon && ((IconElement) other).tint == tint;
        }

        @Override
        public int hashCode() {
            return Objects.hash(icon, tint);
        }
    }

    /** The node of an icon: takes the image's default size, then draws it scaled to the node. */
    static final class IconNode extends ModifierNode implements MeasureStrategy, DrawModifierNode {
        IconElement element;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            int width = DurationValue.constrainWidth(constraints, scope.roundToPx(element.icon.defaultWidth));
            int height = DurationValue.constrainHeight(constraints, scope.roundToPx(element.icon.defaultHeight));
            BoundsSpec placeable = measurable.toSize(DurationValue.fixed(width, height));
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            IconVector icon = element.icon;
            scope.canvas.save();
            scope.canvas.scale(scope.getWidth() / icon.viewportWidth, scope.getHeight() / icon.viewportHeight);
            scope.drawPath(icon.path, element.tint);
            scope.canvas.restore();
            scope.drawContent();
        }
    }
}
