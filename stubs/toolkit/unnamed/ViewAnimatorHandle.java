// Stand-in for the core library's view property animator.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the animator of one view's properties: it drives the view's own animator, and holds
 * the view weakly, so an animation never keeps a view alive.
 */
public final class ViewAnimatorHandle {
    public final WeakReference viewRef;

    public ViewAnimatorHandle(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void cancel() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** Tells listener, with the view, when the animation starts, ends or is cancelled; null stops telling. */
    public final void setListener(ViewPropertyAnimatorListener listener) {
        View view = (View) viewRef.get();
        if (view == null) {
            return;
        }
        if (listener == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
    }
}
