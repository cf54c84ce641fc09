// Stand-in for the UI toolkit's circular and linear progress indicators.
package unnamed;

import android.graphics.Paint;
import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the indeterminate circular progress indicator: a node 40 dp across (within its
 * constraints) showing a still three-quarter arc of color over a ring of trackColor. Bits of
 * defaults mark parameters not given: 1 modifier, 2 color (the theme's primary), 4 stroke width (4 dp),
 * 8 track colour (none), 16 stroke cap, 32 gap.
 */
public final class Progress {
    private static final float DIAMETER = 40.0F;

    private Progress() {
    }

    public static void circular(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            ComposeComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1013437357);
        UiModifier resolvedModifier = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        ProgressElement element = new ProgressElement((defaults & 2) != 0 ? ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).primary : color,
                (defaults & 4) != 0 ? 4.0F : strokeWidth, (defaults & 8) != 0 ? ColorValue.TRANSPARENT : trackColor);
        TextKit.emitLeafNode(ModifierMaterializer.materialize(composer, resolvedModifier.then(element)), composer);
        composer.endGroup(false);
    }

    /**
     * The determinate linear indicator: a bar 4 dp high across the width it is given, trackColor
     * under the part of color that progress (read when drawing) fills from the start. A colour
     * given as 0 takes the theme's: primary for the bar, secondaryContainer for the track.
     */
    public static void linear(Function0 progress, UiModifier modifier, long color, long trackColor, ComposeComposer composer) {
        composer.startReplaceGroup(-339970038);
        AppColors theme = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        DeterminateElement element = new DeterminateElement(progress, color == 0L ? theme.primary : color,
                trackColor == 0L ? theme.secondaryContainer : trackColor);
        TextKit.emitLeafNode(ModifierMaterializer.materialize(composer, modifier.then(element)), composer);
        composer.endGroup(false);
    }

    /** The element that sizes and draws one determinate linear indicator. */
    static final class DeterminateElement extends ModifierNodeElement2 {
        final Function0 progress;
        final long color;
        final long trackColor;

        DeterminateElement(Function0 progress, long color, long trackColor) {
            this.progress = progress;
            this.color = color;
            this.trackColor = trackColor;
        }

        @Override
        public ModifierNode create() {
            DeterminateNode node = new DeterminateNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((DeterminateNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DeterminateElement && ((DeterminateElement) other).progress == progress && ((DeterminateElement) other).color == color
                    && ((DeterminateElement) other).trackColor == trackColor;
        }

        @Override
        public int hashCode() {
            return Objects.hash(progress, color, trackColor);
        }
    }

    /** The node of a determinate linear indicator. */
    static final class DeterminateNode extends ModifierNode implements MeasureStrategy, DrawModifierNode {
        DeterminateElement element;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            // 240 dp is the width taken when the constraints leave it unbounded.
            int width = DurationValue.hasBoundedWidth(constraints) ? DurationValue.maxWidth(constraints) : scope.roundToPx(240.0F);
            BoundsSpec placeable = measurable.toSize(DurationValue.fixed(DurationValue.constrainWidth(constraints, width),
                    DurationValue.constrainHeight(constraints, scope.roundToPx(4.0F))));
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            float fraction = Math.max(0.0F, Math.min(1.0F, (Float) element.progress.invoke()));
            scope.drawRect(element.trackColor, 0.0F, 0.0F, scope.getWidth(), scope.getHeight());
            scope.drawRect(element.color, 0.0F, 0.0F, scope.getWidth() * fraction, scope.getHeight());
            scope.drawContent();
        }
    }

    /**
     * The indeterminate linear indicator, drawn still: the determinate bar a third full. Its only
     * caller passes 0 for the colours, so they take the theme's; cap and gap are not drawn.
     */
    public static void linear(UiModifier modifier, long color, long trackColor, int strokeCap, float gapSize, ComposeComposer composer,
            int changed) {
        linear(() -> 1.0F / 3.0F, modifier, color, trackColor, composer);
    }

    /** The element that sizes and draws one indicator. */
    static final class ProgressElement extends ModifierNodeElement2 {
        final long color;
        final float strokeWidth;
        final long trackColor;

        ProgressElement(long color, float strokeWidth, long trackColor) {
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.trackColor = trackColor;
        }

        @Override
        public ModifierNode create() {
            ProgressNode node = new ProgressNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((ProgressNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ProgressElement && ((ProgressElement) other).color == color
                    && ((ProgressElement) other).strokeWidth == strokeWidth && ((ProgressElement) other).trackColor == trackColor;
        }

        @Override
        public int hashCode() {
            return Objects.hash(color, strokeWidth, trackColor);
        }
    }

    /** The node of an indicator. */
    static final class ProgressNode extends ModifierNode implements MeasureStrategy, DrawModifierNode {
        ProgressElement element;

        @Override
        public MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
            int size = scope.roundToPx(DIAMETER);
            BoundsSpec placeable = measurable.toSize(DurationValue.fixed(DurationValue.constrainWidth(constraints, size),
                    DurationValue.constrainHeight(constraints, size)));
            return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                NodeDrawer.place((NodeDrawer) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            float stroke = scope.toPx(element.strokeWidth);
            float inset = stroke / 2.0F;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            if (ColorValue.alpha(element.trackColor) > 0.0F) {
                paint.setColor(ColorValue.toArgb(element.trackColor));
                scope.canvas.drawArc(inset, inset, scope.getWidth() - inset, scope.getHeight() - inset, 0.0F, 360.0F, false, paint);
            }
            paint.setColor(ColorValue.toArgb(element.color));
            scope.canvas.drawArc(inset, inset, scope.getWidth() - inset, scope.getHeight() - inset, -90.0F, 270.0F, false, paint);
            scope.drawContent();
        }
    }
}
