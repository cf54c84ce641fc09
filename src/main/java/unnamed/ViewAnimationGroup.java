/*
 * Groups per-view animators so they start and cancel together, applying a shared duration,
 * interpolator and listener at start. The started flag makes both start and cancel idempotent: a
 * second start does nothing until cancel clears the flag.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;

public final class ViewAnimationGroup {
   public final ArrayList animators = new ArrayList();
   public Interpolator interpolator;
   public ViewPropertyAnimatorListener listener;
   public boolean started;
   public long duration;
   public final GroupAnimatorListener updateListener;

   public ViewAnimationGroup() {
      // -1 means no group duration, so each animator keeps its own.
      this.duration = -1L;
      this.updateListener = new GroupAnimatorListener(this);
   }

   public final void cancel() {
      if (this.started) {
         ArrayList animators = this.animators;
         int size = animators.size();
         int i = 0;

         while (i < size) {
            Object animator = animators.get(i);
            i++;
            ((ViewAnimatorHandle)animator).cancel();
         }

         this.started = false;
      }
   }

   public final void start() {
      if (!this.started) {
         ArrayList animators = this.animators;
         int size = animators.size();
         int i = 0;

         while (i < size) {
            Object item = animators.get(i);
            i++;
            ViewAnimatorHandle animator = (ViewAnimatorHandle)item;
            long duration = this.duration;
            if (duration >= 0L) {
               animator.setDuration(duration);
            }

            Interpolator interpolator = this.interpolator;
            // The interpolator is set on the view's own animator and is skipped when the reference
            // no longer returns a view.
            if (interpolator != null) {
               View view = (View)animator.viewRef.get();
               if (view != null) {
                  view.animate().setInterpolator(interpolator);
               }
            }

            if (this.listener != null) {
               // Installs the shared updateListener, which is built with this group, and only when
               // a group listener is set.
               animator.setListener(this.updateListener);
            }

            View view = (View)animator.viewRef.get();
            if (view != null) {
               view.animate().start();
            }
         }

         this.started = true;
      }
   }
}
