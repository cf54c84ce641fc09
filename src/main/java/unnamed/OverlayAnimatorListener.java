/*
 * Resets the ActionBarOverlayLayout's A to null and n to false when an animation ends or is
 * cancelled, so either outcome leaves the layout in the same state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final ActionBarOverlayLayout layout;

    public OverlayAnimatorListener(ActionBarOverlayLayout actionBarOverlayLayout) {
        super();
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.layout.A = null;
        this.layout.n = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.layout.A = null;
        this.layout.n = false;
    }
}
