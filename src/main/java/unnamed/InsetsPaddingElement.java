/*
 * Describes padding derived from window insets plus a width and a height as a modifier element.
 * create builds a fresh InsetsPaddingNode from these values, and update pushes changed values into
 * an existing node. equals and hashCode cover the same three fields that update compares.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class InsetsPaddingElement extends ModifierNodeElement2 {
   public final Insets insets;
   public final int width;
   public final int height;

   public InsetsPaddingElement(Insets insets, int width, int height) {
      this.insets = insets;
      this.width = width;
      this.height = height;
   }

   @Override
   public final ModifierNode create() {
      InsetsPaddingNode node = new InsetsPaddingNode();
      node.insets = this.insets;
      node.width = this.width;
      node.height = this.height;
      // Both cached sizes start at -1, a value that cannot match any real non-negative size.
      node.cachedWidth = -1;
      node.cachedHeight = -1;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      InsetsPaddingNode node = (InsetsPaddingNode)modifierNode;
      Insets current = node.insets;
      Insets insets = this.insets;
      boolean same = Intrinsics.areEqual(current, insets);
      int width = this.width;
      int height = this.height;
      // When nothing changed, update returns early and skips both the density lookup and the
      // invalidation.
      if(same && node.width == width && node.height == height) {
         return;
      }

      node.insets = insets;
      node.width = width;
      node.height = height;
      // requireOwner means the node must be attached before update runs; the insets are resolved
      // with the owner's current density, and the node is then marked dirty and invalidated so it
      // is measured again.
      node.resolvedInsets = MatrixUtils.resolveInsets(insets, Formatting.requireOwner(node).density);
      node.dirty = true;
      Formatting.invalidate(node);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(other instanceof InsetsPaddingElement) {
         InsetsPaddingElement element = (InsetsPaddingElement)other;
         if(Intrinsics.areEqual(this.insets, element.insets) && this.width == element.width && this.height == element.height) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Calls insets.hashCode() directly, so insets must be non-null here, even though equals
      // compares them with the null-tolerant areEqual.
      return (this.insets.hashCode() * 31 + this.width) * 31 + this.height;
   }
}
