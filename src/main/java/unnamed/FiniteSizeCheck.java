/*
 * Reports, as a Boolean, whether a provider's packed byte count differs from the packed
 * unspecified value.
 */
package unnamed;

public final class FiniteSizeCheck implements ScrollStateHolder {
   public final int kind;
   public final ByteCountProvider target;

   public FiniteSizeCheck(ByteCountProvider target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // True when the packed value, ignoring sign bits, is not the packed unspecified value.
   @Override
   public final Object execute() {
      int kind = this.kind;
      boolean specified = false;
      ByteCountProvider target = this.target;
      switch (kind) {
         case 0:
            // The mask clears bits 63 and 31, the sign of each 32-bit half. A value that differs
            // from the unspecified value only in those signs therefore also counts as unspecified.
            return (0x7fffffff7fffffffL & target.byteCount()) != 9205357640488583168L ? true : specified;
         default:
            return (0x7fffffff7fffffffL & target.byteCount()) != 9205357640488583168L ? true : specified;
      }
   }
}
