/*
 * The target's runtime type must match kind, since each case casts it without checking and a
 * mismatch throws ClassCastException. The tasks are: replaying the last touch as a move, stepping
 * an auto-scroll that reposts itself until it ends, clearing a pressed drawable, refreshing a
 * popup, handing a pending value to its consumer, showing the soft keyboard for a search field,
 * and dismissing a toolbar's overflow menu.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.WeakHashMap;

// Runs one of several small UI tasks on the target object, chosen by kind.
public final class MultiTaskRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public MultiTaskRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         // Re-sends the last motion event as a move (or hover move) unless it ended the gesture.
         TouchScrollView view = (TouchScrollView)this.target;
         // Removing queued copies of this runnable first means only this run replays the event.
         view.removeCallbacks(this);
         MotionEvent event = view.lastMotionEvent;
         if(event != null) {
            int action = event.getActionMasked();
            // Skips ACTION_UP (1) and ACTION_HOVER_EXIT (10); hover enter or move (9 or 7) replays
            // as ACTION_HOVER_MOVE, and any other action replays as ACTION_MOVE (2).
            if(action != 10 && action != 1) {
               int newAction;
               if(action != 7 && action != 9) {
                  newAction = 2;
               } else {
                  newAction = 7;
               }

               view.dispatchTouchAction(event, newAction, view.nestedOffsets, false);
            }
         }
         return;
      }
      case 1: {
         FlingController controller = (FlingController)this.target;
         ScrollContainer container = controller.container;
         FadeCurve curve = controller.curve;
         if(controller.flinging) {
            // The first frame anchors the curve at the current animation time, with no fade-out
            // scheduled yet and a ratio of 0.5.
            if(controller.firstFrame) {
               controller.firstFrame = false;
               long now = AnimationUtils.currentAnimationTimeMillis();
               curve.startTime = now;
               curve.fadeOutStart = -1L;
               curve.holdUntil = now;
               curve.fadeOutRatio = 0.5F;
            }

            // Stops once a scheduled fade-out has fully elapsed or the controller reports it
            // cannot continue; clearing flinging ends the loop because the runnable is reposted
            // only in the else branch.
            if(curve.fadeOutStart > 0L && AnimationUtils.currentAnimationTimeMillis() > curve.fadeOutStart + curve.fadeOutDuration
                  || !controller.canContinue()) {
               controller.flinging = false;
            } else {
               if(controller.cancelPending) {
                  controller.cancelPending = false;
                  long uptime = SystemClock.uptimeMillis();
                  // Action 3 is ACTION_CANCEL; this synthetic event is sent to the container once,
                  // then recycled.
                  MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                  container.onTouchEvent(cancelEvent);
                  cancelEvent.recycle();
               }

               // holdUntil stays 0 only if the first-frame setup never ran.
               if(curve.holdUntil == 0L) {
                  throw new RuntimeException("Cannot compute scroll delta before calling start()");
               }

               long now = AnimationUtils.currentAnimationTimeMillis();
               float value = curve.alphaAt(now);
               long elapsed = now - curve.holdUntil;
               curve.holdUntil = now;
               // delta is elapsed × 4v(1−v) × velocity, and the middle factor peaks at 1 when v is
               // 0.5; for example, 16 ms at v = 0.5 with velocity 2 gives 32.
               int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * curve.velocity);
               controller.scrollList.scrollListBy(delta);
               WeakHashMap tags = ViewTags.tagStore;
               // Reposting on the next animation frame keeps the scroll going until the stop
               // condition above is met.
               container.postOnAnimation(this);
            }
         }
         return;
      }
      case 2: {
         ScrollContainer container = (ScrollContainer)this.target;
         // Clearing the drawable before drawableStateChanged makes the refresh drop the pressed
         // highlight.
         container.pressedDrawable = null;
         container.drawableStateChanged();
         return;
      }
      case 3:
         ((PopupController)this.target).update(true);
         return;
      case 4: {
         PendingValue pending = (PendingValue)this.target;
         Object value;
         // The value is taken and reset to EMPTY under the lock, so each posted value is handed
         // out once, and deliver runs after the lock is released.
         synchronized(pending.lock) {
            value = pending.pendingValue;
            pending.pendingValue = PendingValue.EMPTY;
         }

         pending.deliver(value);
         return;
      }
      case 5: {
         SearchView.SearchAutoComplete searchField = (SearchView.SearchAutoComplete)this.target;
         // The keyboard is requested only while the field's flag is set, and the flag is then
         // cleared so a later run does nothing; "input_method" is the input method service name.
         if(searchField.j) {
            ((InputMethodManager)searchField.getContext().getSystemService("input_method")).showSoftInput(searchField, 0);
            searchField.j = false;
         }

         return;
      }
      default: {
         // A toolbar without an inflated menu view or presenter is left alone.
         ActionMenuView menuView = ((Toolbar)this.target).e;
         if(menuView != null) {
            MenuPresenter presenter = menuView.x;
            if(presenter != null) {
               presenter.dismissOverflow();
            }
         }

         return;
      }
      }
   }
}
