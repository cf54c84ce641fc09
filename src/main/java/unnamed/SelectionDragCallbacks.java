/*
 * Moves a text field's cursor by dragging. onStart anchors the drag at the layout position of the
 * current handle, and onDrag adds each delta to that anchor, maps the point to a text offset and
 * collapses the selection there. onLift and onStop clear the pointer icon and drag position. The
 * drag anchor, accumulated offset and last range live on the shared TextFieldState.
 */
package unnamed;

public final class SelectionDragCallbacks implements DragListener {
   public final TextFieldState textFieldState;

   public SelectionDragCallbacks(TextFieldState textFieldState) {
      this.textFieldState = textFieldState;
   }

   @Override
   public final void onStart(long offset, SentinelValue value) {
      TextFieldState state = this.textFieldState;
      long handle = OffsetConverter.convert(state.getHandleOffset(true));
      LayoutHolder holder = state.layoutHolder;
      // With no layout holder or layout, nothing is initialised, so dragAnchor and dragOffset keep
      // their earlier values.
      if(holder != null) {
         TextLayout layout = holder.getLayout();
         if(layout != null) {
            long anchor = state.dragAnchor = layout.getOffsetForPosition(handle);
            state.setDragPosition(new Offset2(anchor));
            // Resetting the offset stops deltas from a previous drag from shifting the new one.
            state.dragOffset = 0L;
            state.setPointerIcon(PointerIcon.Cursor);
            state.setOverlayVisible(false);
         }
      }
   }

   @Override
   public final void onLift() {
      TextFieldState state = this.textFieldState;
      state.setPointerIcon(null);
      state.setDragPosition(null);
   }

   @Override
   public final void onStop() {
      TextFieldState state = this.textFieldState;
      state.setPointerIcon(null);
      state.setDragPosition(null);
   }

   @Override
   public final void onDown() {
   }

   @Override
   public final void onDrag(long delta) {
      TextFieldState state = this.textFieldState;
      // The delta is accumulated even when no layout is available, so movement during that time
      // still counts once a layout exists.
      state.dragOffset = Offset2.add(state.dragOffset, delta);
      LayoutHolder holder = state.layoutHolder;
      if(holder != null) {
         TextLayout layout = holder.getLayout();
         if(layout != null) {
            long position = Offset2.add(state.dragAnchor, state.dragOffset);
            state.setDragPosition(new Offset2(position));
            IndexMapper mapper = state.indexMapper;
            Offset2 dragPosition = state.getDragPosition();
            // The layout's offset for the dragged point is mapped through indexMapper before it
            // becomes a selection.
            int offset = mapper.mapForward(layout.getOffsetIndex(dragPosition.packed, true));
            long range = ComposeHelper.packRange(offset, offset);
            // Only a move onto a different offset updates the text value, so staying within one
            // position causes no haptic pulse and no update.
            if(!TextRange.isSamePacked(range, state.getValue().selection)) {
               LayoutHolder currentHolder = state.layoutHolder;
               // Haptic feedback fires when there is no holder or its visible state is true.
               if(currentHolder == null || (Boolean)currentHolder.visibleState.getValue()) {
                  HapticController haptic = state.hapticFeedback;
                  if(haptic != null) {
                     ((HapticFeedbackImpl)haptic).performHaptic(9);
                  }
               }

               state.inputSession.setValue(TextFieldState.withSelection(state.getValue().text, range));
               // The new collapsed range is also stored as lastRange.
               state.lastRange = new TextRange(range);
            }
         }
      }
   }

   @Override
   public final void onCancel() {
   }
}
