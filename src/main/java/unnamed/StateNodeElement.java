/*
 * Modifier element wrapping a NodeState. create puts the state on a new StateNode, and update
 * overwrites the node's state unconditionally without requesting any invalidation. Two elements
 * are equal when their states are equal by equals, and hashing follows the state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class StateNodeElement extends ModifierNodeElement2 {

   public final NodeState state;


   public StateNodeElement(NodeState state) {
      super();
      this.state = state;
   }


   @Override
   public final boolean equals(Object other) {
      StateNodeElement rhs;
      if (other instanceof StateNodeElement) {
         rhs = (StateNodeElement) other;
      } else {
         rhs = null;
      }
      if (rhs == null) {
         return false;
      }
      return Intrinsics.areEqual(this.state, rhs.state);
   }


   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final ModifierNode create() {
      StateNode node = new StateNode();
      node.state = this.state;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      ((StateNode) node).state = this.state;
   }
}
