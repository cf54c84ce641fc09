/*
 * Sizes its content to a fraction of the incoming maximum, on the axes its orientation allows. It
 * then reports the content's own measured size as its layout size.
 */
package unnamed;

public final class WeightedSizeNode extends ModifierNode implements MeasureStrategy {
   public float fraction;
   public FillDirection orientation;

   public final MeasureResult measure(MeasureContext scope, DensityConverter measurable, long constraints) {
      int minWidth;
      int maxWidth;
      // With a bounded max width and an orientation other than Vertical, width is fixed at
      // round(maxWidth * fraction), clamped to the constraint range. Example: 0..200 at fraction
      // 0.5 gives exactly 100; a min of 50 at fraction 0.1 gives 50 rather than 20.
      if (DurationValue.hasBoundedWidth(constraints) && this.orientation != FillDirection.Vertical) {
         int width = Math.round(DurationValue.maxWidth(constraints) * this.fraction);
         int lowerWidth = DurationValue.minWidth(constraints);
         minWidth = DurationValue.maxWidth(constraints);
         if (width < lowerWidth) {
            width = lowerWidth;
         }

         if (width <= minWidth) {
            minWidth = width;
         }

         maxWidth = minWidth;
      } else {
         minWidth = DurationValue.minWidth(constraints);
         maxWidth = DurationValue.maxWidth(constraints);
      }

      int minHeight;
      int maxHeight;
      // Height follows the same rule, except it is skipped when orientation is Horizontal.
      if (DurationValue.hasBoundedHeight(constraints) && this.orientation != FillDirection.Horizontal) {
         int height = Math.round(DurationValue.maxHeight(constraints) * this.fraction);
         int lowerHeight = DurationValue.minHeight(constraints);
         minHeight = DurationValue.maxHeight(constraints);
         if (height < lowerHeight) {
            height = lowerHeight;
         }

         if (height <= minHeight) {
            minHeight = height;
         }

         maxHeight = minHeight;
      } else {
         minHeight = DurationValue.minHeight(constraints);
         maxHeight = DurationValue.maxHeight(constraints);
      }

      BoundsSpec placed = measurable.toSize(ConstraintsFactory.of(minWidth, maxWidth, minHeight, maxHeight));
      int width = placed.width;
      int height = placed.height;
      LayoutLambda placement = new LayoutLambda(placed, 1);
      return scope.layout(width, height, Alignments.EMPTY, placement);
   }
}
