/*
 * Describes a border by width, brush and shape. create builds a fresh BorderModifierNode from the
 * three values. update copies into an existing node only the values that differ, and invalidates
 * the node's DrawCache owner once for each changed value, so an unchanged element causes no
 * redraw. equals and hashCode cover all three values, so equal elements can stand in for each
 * other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderElement extends ModifierNodeElement2 {
   public final BrushValue brush;
   public final Shape shape;
   public final float width;

   public BorderElement(float width, BrushValue brush, Shape shape) {
      this.width = width;
      this.brush = brush;
      this.shape = shape;
   }

   public final ModifierNode create() {
      BrushValue brush = this.brush;
      Shape shape = this.shape;
      float width = this.width;
      return new BorderModifierNode(width, brush, shape);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BorderElement) {
         BorderElement element = (BorderElement)other;
         // Width uses FloatFormat.equalFloats, the same test update uses, so equality and change
         // detection agree on width. The brush must be non-null here.
         if (FloatFormat.equalFloats(this.width, element.width) && this.brush.equals(element.brush) && Intrinsics.areEqual(this.shape, element.shape)) {
            return true;
         }
      }

      return false;
   }

   public final void update(ModifierNode node) {
      BorderModifierNode borderNode = (BorderModifierNode)node;
      float currentWidth = borderNode.width;
      DrawCache owner = borderNode.owner;
      float width = this.width;
      if (!FloatFormat.equalFloats(currentWidth, width)) {
         borderNode.width = width;
         owner.invalidate();
      }

      BrushValue currentBrush = borderNode.brush;
      BrushValue brush = this.brush;
      if (!Intrinsics.areEqual(currentBrush, brush)) {
         borderNode.brush = brush;
         owner.invalidate();
      }

      Shape currentShape = borderNode.shape;
      Shape shape = this.shape;
      // A shape change also calls invalidateDraw on the node itself, on top of invalidating the
      // owner cache.
      if (!Intrinsics.areEqual(currentShape, shape)) {
         borderNode.shape = shape;
         owner.invalidate();
         borderNode.invalidateDraw();
      }

   }

   public final int hashCode() {
      float width = this.width;
      // Expands to (widthHash * 31 + brushHash) * 31 + shapeHash, in field order.
      return this.shape.hashCode() + (this.brush.hashCode() + Float.hashCode(width) * 31) * 31;
   }

   public final String toString() {
      StringBuilder result = new StringBuilder("BorderModifierNodeElement(width=");
      String widthText = FloatFormat.floatToString(this.width);
      StringBuilder widthBuilder = new StringBuilder();
      widthBuilder.append(widthText);
      result.append(widthBuilder.toString()).append(", brush=").append(this.brush).append(", shape=").append(this.shape).append(")");
      return result.toString();
   }
}
