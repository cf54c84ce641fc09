/*
 * Stores one smooth quadratic Bézier segment of a path as just its end point; under the SVG path
 * rules the control point is the reflection of the previous segment's control point. Equality uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathNode {
   public final float x;
   public final float y;

   public ReflectiveQuadTo(float x, float y) {
      super(1);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReflectiveQuadTo)) {
         return false;
      } else {
         ReflectiveQuadTo quad = (ReflectiveQuadTo)other;
         if(Float.compare(this.x, quad.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, quad.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ReflectiveQuadTo(x=");
      builder.append(this.x);
      builder.append(", y=");
      return FormatUtils.appendClosingFloat(builder, this.y, ')');
   }

   @Override
   public final String command() {
      // Produces the SVG-style path command; for example, x = 10 and y = 5 give "T10.0 5.0".
      return "T" + this.x + " " + this.y;
   }
}
