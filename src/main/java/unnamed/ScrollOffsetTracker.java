/*
 * Accumulates a pointer offset and decides when it passes a touch slop. The check runs along one
 * axis when an orientation is set, or on the whole distance when it is not. Offsets are packed as
 * two float halves, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

public final class ScrollOffsetTracker {
   public Orientation orientation;
   public long offset;

   public ScrollOffsetTracker(Orientation orientation) {
      this(0L, orientation);
   }

   public ScrollOffsetTracker(long offset, Orientation orientation) {
      this.orientation = orientation;
      this.offset = offset;
   }

   // Returns the offset past the slop once it is exceeded, or the packed unspecified offset otherwise.
   public final long consumePan(float touchSlop, long change, boolean accumulate) {
      long previous = this.offset;
      long total;
      // Only with accumulate is the sum stored. Otherwise the check runs on a trial total and the
      // stored offset stays as it was.
      if (accumulate) {
         total = Offset2.plus(previous, change);
         this.offset = total;
      } else {
         total = Offset2.plus(previous, change);
      }

      // With no orientation, the full vector length is compared, and the slop is removed along the
      // vector's direction.
      if ((this.orientation == null ? Offset2.getDistance(total) : Math.abs(this.getAxisComponent(total))) >= touchSlop) {
         Orientation orientation = this.orientation;
         long current = total;
         if (orientation == null) {
            long slop = Offset2.times(touchSlop, Offset2.div(Offset2.getDistance(current), current));
            return Offset2.minus(current, slop);
         }

         // The main axis is pulled toward zero by the slop while the cross axis is kept. For
         // example, horizontal with x 10, y 3 and slop 8 gives x 2, y 3.
         float mainAxis = this.getAxisComponent(current) - Math.signum(this.getAxisComponent(current)) * touchSlop;
         long latest = current;
         Orientation currentOrientation = this.orientation;
         Orientation horizontal = Orientation.Horizontal;
         float crossAxis = Float.intBitsToFloat((int)(currentOrientation == horizontal ? latest & 4294967295L : latest >> 32));
         if (this.orientation == horizontal) {
            long mainBits = Float.floatToRawIntBits(mainAxis);
            return (long)Float.floatToRawIntBits(crossAxis) & 4294967295L | mainBits << 32;
         }

         return (long)Float.floatToRawIntBits(crossAxis) << 32 | (long)Float.floatToRawIntBits(mainAxis) & 4294967295L;
      }

      return 9205357640488583168L;
   }

   public final float getAxisComponent(long value) {
      return Float.intBitsToFloat((int)(this.orientation == Orientation.Horizontal ? value >> 32 : value & 4294967295L));
   }
}
