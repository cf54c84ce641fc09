/*
 * Holds lookahead measure and place state for one layout node: the measure result, the packed
 * position, and the alignment lines from the last result. placeWith sets the position and then
 * places the measured content, so a result must be set before placing. Parent and child wrappers
 * come from the MeasureScope links and are null at either end of the chain.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LookaheadDelegate extends LayoutNodeWrapper implements DensityConverter {
   public final MeasureScope layoutNode;
   public final AlignmentLinesCache cache;
   public final LayoutCoordinateAdapter coordinates;
   public LinkedHashMap alignmentLines;
   public MeasureResult measureResult;
   public long position;

   public LookaheadDelegate(MeasureScope layoutNode) {
      this.layoutNode = layoutNode;
      this.position = 0L;
      this.coordinates = new LayoutCoordinateAdapter(this);
      Defaults defaults = Defaults.EMPTY;
      this.cache = new AlignmentLinesCache();
   }

   public final LayoutNodeWrapper getChildWrapper() {
      MeasureScope child = this.layoutNode.child;
      LayoutNodeWrapper wrapper;
      if (child != null) {
         wrapper = child.getWrapper();
      } else {
         wrapper = null;
      }

      return wrapper;
   }

   public final LayoutCoordinates getCoordinates() {
      return this.coordinates;
   }

   public final LayoutNode getLayoutNode() {
      return this.layoutNode.node;
   }

   public final MeasureResult getMeasureResult() {
      MeasureResult result = this.measureResult;
      if (result != null) {
         return result;
      } else {
         // Reading the result before setMeasureResult has stored one is an error.
         throw FormatUtils.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
      }
   }

   public final LayoutNodeWrapper getParentWrapper() {
      MeasureScope parent = this.layoutNode.parent;
      LayoutNodeWrapper wrapper;
      if (parent != null) {
         wrapper = parent.getWrapper();
      } else {
         wrapper = null;
      }

      return wrapper;
   }

   public final long getPosition() {
      return this.position;
   }

   public final boolean hasMeasureResult() {
      return this.measureResult != null;
   }

   public final boolean isLookahead() {
      return true;
   }

   public final void placeAtCurrentPosition() {
      this.placeWith(this.position, 0.0F, null);
   }

   public void performPlace() {
      this.getMeasureResult().place();
   }

   public final void setPosition(long newPosition) {
      // Owners are notified only on a real change, so setting the same offset again does nothing
      // here.
      if (!PackedOffset.equal(this.position, newPosition)) {
         this.position = newPosition;
         MeasureScope scope = this.layoutNode;
         AlignmentLinesOwner owner = scope.node.layoutState.alignmentOwner;
         if (owner != null) {
            owner.markPositionChanged();
         }

         LayoutNodeWrapper.onPositionChanged(scope);
      }

      // While not attached, the measure result is applied again on every call, even when the
      // position is unchanged.
      if (!this.isAttached) {
         this.applyMeasureResult(this.getMeasureResult());
      }

   }

   public final long calculateOffsetTo(LookaheadDelegate ancestor, boolean excludingShallow) {
      LookaheadDelegate current = this;
      long offset = 0L;

      // Follows child links from this delegate, adding up positions until ancestor is reached.
      // ancestor must lie on that chain, or the null check on a missing link fails. Shallow
      // delegates are left out only when excludingShallow is set.
      while (!current.equals(ancestor)) {
         if (!current.shallow || !excludingShallow) {
            offset = PackedOffset.plus(offset, current.position);
         }

         MeasureScope next = current.layoutNode.child;
         next.getClass();
         current = next.getWrapper();
         current.getClass();
      }

      return offset;
   }

   public final void setMeasureResult(MeasureResult result) {
      if (result != null) {
         int width = result.getWidth();
         // Width goes into the high 32 bits and height into the low 32 bits; the mask stops a
         // negative height from spilling into the width. Example: width 100 and height 50 give
         // 0x0000006400000032.
         setSize(result.getHeight() & 4294967295L | (long)width << 32);
      } else {
         setSize(0L);
      }

      if (!Intrinsics.areEqual(this.measureResult, result) && result != null) {
         Map lines = this.alignmentLines;
         // Lines are copied only when the result changes, either map is non-empty, and the maps
         // differ. The owner's lines are cleared first.
         if ((lines != null && !lines.isEmpty() || !result.getAlignmentLines().isEmpty()) && !Intrinsics.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
            AlignmentLinesOwner owner = this.layoutNode.node.layoutState.alignmentOwner;
            owner.getClass();
            owner.alignmentLines.clear();
            LinkedHashMap current = this.alignmentLines;
            if (current == null) {
               current = new LinkedHashMap();
               this.alignmentLines = current;
            }

            current.clear();
            current.putAll(result.getAlignmentLines());
         }
      }

      this.measureResult = result;
   }

   public final float getDensity() {
      return this.layoutNode.getDensity();
   }

   public final float getFontScale() {
      return this.layoutNode.getFontScale();
   }

   public final LayoutDirection getLayoutDirection() {
      return this.layoutNode.node.layoutDirection;
   }

   public final Object getValue() {
      return this.layoutNode.getValue();
   }

   public final void placeWith(long newPosition, float zIndex, Function1 layerBlock) {
      this.setPosition(newPosition);
      // zIndex and layerBlock are unused here. The content is placed only when no placement is
      // already running.
      if (!this.isPlacing) {
         this.performPlace();
      }

   }
}
