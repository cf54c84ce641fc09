/*
 * Modifier element with a fixed z-index of 1.0. Created and updated nodes always get 1.0, and any
 * two instances compare equal and hash the same.
 */
package unnamed;

public final class ZIndexElement extends ModifierNodeElement2 {
   public final ModifierNode create() {
      ZIndexModifier modifier = new ZIndexModifier();
      modifier.zIndex = 1.0F;
      return modifier;
   }

   public final boolean equals(Object other) {
      return this == other || other instanceof ZIndexElement && Float.compare(1.0F, 1.0F) == 0;
   }

   public final void update(ModifierNode node) {
      ((ZIndexModifier)node).zIndex = 1.0F;
   }

   public final int hashCode() {
      return Float.hashCode(1.0F);
   }

   public final String toString() {
      return "ZIndexElement(zIndex=1.0)";
   }
}
