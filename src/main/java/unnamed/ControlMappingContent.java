/*
 * Renders one row of a controls-mapping list as a lazy-list item, and the variant picks the row
 * type: 0 for gamepad buttons, 1 for integer key codes, and any other value for analog axes. Each
 * call reads the item at the given position and looks up its current binding in the ConfigRequest.
 * It then builds a left-hand label and a binding label and hands them to
 * ControlsUiKt.renderLabelRow, together with a remembered click handler and a nested composable
 * that receives action. The shared selection state decides which row is highlighted, and the row
 * body is skipped when the composer reports that nothing relevant changed.
 */
package unnamed;

import com.normebex.emucorep.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

public final class ControlMappingContent implements Function4 {
   /**
    * Picks the branch in invoke: 0 and 1 have their own cases, and every other value falls into
    * the axis branch.
    */
   public final int variant;
   /**
    * Indexed by the position argument, so element types must match the variant: ButtonKey for 0, a
    * Number for 1 and AxisKey otherwise.
    */
   public final List items;
   public final ConfigRequest config;
   /**
    * Holds a String key name for the button and axis variants and an Integer key code for variant
    * 1, and is compared against each row to set the highlight.
    */
   public final MutableState selection;
   public final Function1 action;

   public ControlMappingContent(List items, ConfigRequest config, MutableState selection, Function1 action, int variant) {
      this.variant = variant;
      this.items = items;
      this.config = config;
      this.selection = selection;
      this.action = action;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object empty = ComposerConstants.EMPTY;
      ConfigRequest config = this.config;
      List items = this.items;
      switch(variant) {
      case 0: {
         ItemScope itemScope = (ItemScope)scope;
         int position = ((Number)index).intValue();
         ComposeComposer comp = (ComposeComposer)composer;
         int flags = ((Number)changed).intValue();
         int dirty;
         // The bits under mask 6 carry the scope's change state; when the caller left them unset,
         // the composer is asked, and 4 is recorded for changed or 2 for unchanged.
         if((flags & 6) == 0) {
            dirty = flags | (!comp.changed(itemScope) ? 2 : 4);
         } else {
            dirty = flags;
         }

         // The same is done for the position under mask 48, using 32 for changed and 16 for
         // unchanged.
         if((flags & 48) == 0) {
            dirty |= comp.changed(position) ? 32 : 16;
         }

         // The body runs unless the bits under mask 147 equal exactly 146; for example, flags 0
         // with both arguments unchanged give dirty 18, and 18 is not 146, so the row is rendered.
         if(comp.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ButtonKey key = (ButtonKey)items.get(position);
            // This group is closed by the endGroup at the end of the branch, so any early exit
            // added between them must keep the pair balanced.
            comp.startReplaceGroup(284836825);
            ButtonId binding = (ButtonId)config.buttonIds.get(key);
            String label;
            // Ordinals with short controller names get fixed text and all others fall back to the
            // enum name; for example, ordinal 11 yields "D-pad ↑".
            switch(key.ordinal()) {
            case 4:
               label = "LB";
               break;
            case 5:
               label = "RB";
               break;
            case 6:
               label = "L3";
               break;
            case 7:
               label = "R3";
               break;
            case 9:
               label = "View";
               break;
            case 11:
               label = "D-pad \u2191";
               break;
            case 12:
               label = "D-pad \u2193";
               break;
            case 13:
               label = "D-pad \u2190";
               break;
            case 14:
               label = "D-pad \u2192";
               break;
            default:
               label = key.name();
               break;
            }

            String bindingLabel;
            if(binding != null) {
               bindingLabel = ControlsUiKt.buttonLabel(binding);
            } else {
               bindingLabel = null;
            }

            // A missing binding, or a null label for it, shows the localized "automatic" string;
            // the other path records an empty replaceable group under a different key.
            if(bindingLabel == null) {
               bindingLabel = FormatUtils.groupedString(comp, 1533212809, R.string.controls_mapping_automatic, comp, false);
            } else {
               comp.startReplaceGroup(1533212034);
               comp.endGroup(false);
            }

            MutableState selection = this.selection;
            boolean selected = Intrinsics.areEqual((String)selection.getValue(), key.name());
            // The non-short-circuit | makes both changed() calls run on every pass, so the
            // composer's slot reads stay in the same order whether or not selection changed.
            boolean invalid = comp.changed(selection) | comp.changed(key.ordinal());
            Object onClick = comp.rememberedValue();
            // The click handler is rebuilt only when selection or the key changed, or when nothing
            // was stored yet (the EMPTY sentinel); otherwise the stored instance is reused.
            if(invalid || onClick == empty) {
               onClick = new MappingRowClick(1, key, selection);
               comp.updateRememberedValue(onClick);
            }

            ControlsUiKt.renderLabelRow(label, bindingLabel, selected, (Function0)onClick,
                  ComposeRuntime.composableLambda(1852794917, new ButtonContent(0, this.action, selection, binding, key), comp), comp, 24576);
            comp.endGroup(false);
         } else {
            comp.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         ItemScope itemScope = (ItemScope)scope;
         int position = ((Number)index).intValue();
         ComposeComposer comp = (ComposeComposer)composer;
         int flags = ((Number)changed).intValue();
         int dirty;
         if((flags & 6) == 0) {
            dirty = flags | (!comp.changed(itemScope) ? 2 : 4);
         } else {
            dirty = flags;
         }

         if((flags & 48) == 0) {
            dirty |= comp.changed(position) ? 32 : 16;
         }

         if(comp.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // In this variant each item is a raw key code, and indexBindings maps it to the code
            // it is bound to, if any.
            int value = ((Number)items.get(position)).intValue();
            comp.startReplaceGroup(-703356228);
            Integer bound = (Integer)config.indexBindings.get(value);
            String label = ControlsUiKt.keyLabel(value);
            // An unbound key shows its own label on both sides; for example, a value of 29 with no
            // entry gives keyLabel(29) twice.
            String bindingLabel = ControlsUiKt.keyLabel(bound != null ? bound.intValue() : value);
            MutableState selection = this.selection;
            Integer current = (Integer)selection.getValue();
            // A null selection means that no row is highlighted.
            boolean selected = current != null && current.intValue() == value;
            boolean invalid = comp.changed(selection) | comp.changed(value);
            Object onClick = comp.rememberedValue();
            if(invalid || onClick == empty) {
               onClick = new IndexAction(value, selection, 1);
               comp.updateRememberedValue(onClick);
            }

            ControlsUiKt.renderLabelRow(label, bindingLabel, selected, (Function0)onClick,
                  ComposeRuntime.composableLambda(1430481391, new IndexActionContent(bound, this.action, value, selection), comp), comp,
                  24576);
            comp.endGroup(false);
         } else {
            comp.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         ItemScope itemScope = (ItemScope)scope;
         int position = ((Number)index).intValue();
         ComposeComposer comp = (ComposeComposer)composer;
         int flags = ((Number)changed).intValue();
         int dirty;
         if((flags & 6) == 0) {
            // This test is written in the opposite order to the other branches but records the
            // same 4 or 2.
            dirty = flags | (comp.changed(itemScope) ? 4 : 2);
         } else {
            dirty = flags;
         }

         if((flags & 48) == 0) {
            dirty |= comp.changed(position) ? 32 : 16;
         }

         if(comp.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            AxisKey key = (AxisKey)((List)items).get(position);
            comp.startReplaceGroup(314132680);
            AxisId binding = (AxisId)config.axisIds.get(key);
            String label;
            // Only ordinals 0 through 5 have labels; any other value goes to
            // Unreachable.noWhenBranch and the call returns null.
            switch(key.ordinal()) {
            case 0:
               label = "LS X";
               break;
            case 1:
               label = "LS Y";
               break;
            case 2:
               label = "RS X";
               break;
            case 3:
               label = "RS Y";
               break;
            case 4:
               label = "LT";
               break;
            case 5:
               label = "RT";
               break;
            default:
               Unreachable.noWhenBranch();
               return null;
            }

            String bindingLabel;
            if(binding != null) {
               bindingLabel = ControlsUiKt.axisLabel(binding);
            } else {
               bindingLabel = null;
            }

            if(bindingLabel == null) {
               bindingLabel = FormatUtils.groupedString(comp, -1236788944, R.string.controls_mapping_automatic, comp, false);
            } else {
               comp.startReplaceGroup(-1236789657);
               comp.endGroup(false);
            }

            MutableState selection = this.selection;
            boolean selected = Intrinsics.areEqual((String)selection.getValue(), key.name());
            boolean invalid = comp.changed(selection) | comp.changed(key.ordinal());
            Object onClick = comp.rememberedValue();
            if(invalid || onClick == empty) {
               // Uses kind 2 where the button branch uses kind 1, and the nested content likewise
               // gets kind 1 instead of 0.
               onClick = new MappingRowClick(2, key, selection);
               comp.updateRememberedValue(onClick);
            }

            ControlsUiKt.renderLabelRow(label, bindingLabel, selected, (Function0)onClick,
                  ComposeRuntime.composableLambda(464439180, new ButtonContent(1, this.action, selection, binding, key), comp), comp, 24576);
            comp.endGroup(false);
         } else {
            comp.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
