/*
 * Holds one integer font weight adjustment as a FontResolveInterceptor, and equality, hashing and
 * the text form depend only on that value.
 */
package unnamed;

public final class FontWeightAdjustmentInterceptor implements FontResolveInterceptor {
   public final int fontWeightAdjustment;

   public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
      this.fontWeightAdjustment = fontWeightAdjustment;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FontWeightAdjustmentInterceptor)) {
         return false;
      } else {
         FontWeightAdjustmentInterceptor interceptor = (FontWeightAdjustmentInterceptor)other;
         return this.fontWeightAdjustment == interceptor.fontWeightAdjustment;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.fontWeightAdjustment);
   }

   @Override
   public final String toString() {
      // Builds the text from the "AndroidFontResolveInterceptor(fontWeightAdjustment=" prefix,
      // then the adjustment value and a closing ')', using FormatUtils.appendClosingInt.
      return FormatUtils.appendClosingInt(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="),
            this.fontWeightAdjustment, ')');
   }
}
