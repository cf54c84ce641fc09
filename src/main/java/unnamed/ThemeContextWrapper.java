/*
 * An abstract ContextWrapper created with no base context. Its static helper only checks whether a
 * context's resources are a CompatResourcesWrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemeContextWrapper extends ContextWrapper {
   public static final Object PLACEHOLDER = null;

   public static void ensureCompatResources(final Context context) {
      if (!(context.getResources() instanceof CompatResourcesWrapper)) {
         context.getResources();
         int level = CompatConfig.level;
      }
   }

   protected ThemeContextWrapper() {
      super(null);
   }
}
