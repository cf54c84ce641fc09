/*
 * Merges a source MergeableMap into a target, copying the target first if it is not mutable. An
 * empty source returns the target untouched.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
   public static MergeableMap mergeInto(Object target, Object source) {
      MergeableMap result = (MergeableMap)target;
      AbstractMap additions = (MergeableMap)source;
      if (!additions.isEmpty()) {
         if (!result.isMutable) {
            result = result.copy();
         }

         result.prepareWrite();
         if (!additions.isEmpty()) {
            result.putAll(additions);
         }
      }

      return result;
   }
}
