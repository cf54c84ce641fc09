/*
 * An immutable pairing of an axis with an inversion flag, compared by value.
 */
package unnamed;

public final class GamepadAxisEntry implements GamepadInput {
   public final AxisKey axis;
   public final boolean inverted;

   public GamepadAxisEntry(AxisKey axis, boolean inverted) {
      // Calling getClass rejects a null axis at construction, so equals and hashCode can use the
      // axis without checks.
      axis.getClass();
      this.axis = axis;
      this.inverted = inverted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GamepadAxisEntry)) {
         return false;
      } else {
         GamepadAxisEntry entry = (GamepadAxisEntry)other;
         boolean notEqual = false;
         boolean result = notEqual;
         // Two entries are equal only when their axes are the same reference and their inversion
         // flags match.
         if (this.axis == entry.axis) {
            result = notEqual;
            if (this.inverted == entry.inverted) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 pattern, so entries that are equal under equals also hash
      // alike.
      return Boolean.hashCode(this.inverted) + this.axis.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GamepadAxis(axis=");
      builder.append(this.axis);
      builder.append(", inverted=");
      builder.append(this.inverted);
      builder.append(")");
      return builder.toString();
   }
}
