/*
 * Runs one of three actions on an AndroidViewHolder, picked by kind. Kind 0 detaches the holder
 * from a layout owner, kind 1 replaces its update callback, and any other kind forwards a
 * MotionEvent to it. The holder is captured at construction. Each branch casts the argument, so
 * its type must match the kind or the cast throws ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AndroidViewLambda extends Lambda implements Function1 {
   public final int kind;
   public final AndroidViewHolder view;

   public AndroidViewLambda(AndroidViewHolder view, int kind) {
      super(1);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      AndroidViewHolder view = this.view;
      switch (kind) {
         case 0:
            LayoutNodeOwner owner = (LayoutNodeOwner)argument;
            LayoutNodeOwner candidate = owner;
            // Only an AndroidComposeView owner keeps holder bookkeeping. For any other owner, only
            // the children are removed.
            if (!(owner instanceof AndroidComposeView)) {
               candidate = null;
            }

            AndroidComposeView composeView = (AndroidComposeView)candidate;
            if (composeView != null) {
               composeView.getAndroidViewsHandler$ui().removeViewInLayout(view);
               HashMap layoutNodeToHolder = composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
               // Removing the holder from one map returns its layout node, which is then removed
               // as the key of the reverse map. This keeps the two maps in step.
               Object layoutNode = composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
               GridKt.asMutableMap(layoutNodeToHolder).remove(layoutNode);
               view.setImportantForAccessibility(0);
            }

            view.removeAllViewsInLayout();
            return unit;
         case 1:
            view.update = (Function1)argument;
            return unit;
      }

      MotionEvent event = (MotionEvent)argument;
      boolean handled;
      // Masked actions 0 through 6 are the MotionEvent pointer actions and go through touch
      // dispatch. Anything else, such as hover or scroll, takes the generic motion path.
      switch (event.getActionMasked()) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            handled = view.dispatchTouchEvent(event);
            break;
         default:
            handled = view.dispatchGenericMotionEvent(event);
      }

      return handled;
   }
}
