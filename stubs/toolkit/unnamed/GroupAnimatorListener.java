// Stand-in for the listener a set of view animators puts on each of its animators.
package unnamed;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Stand-in for the listener of a view animation group's animators: it tells the group's listener
 * once when the first animator starts and once when the last one ends, and then marks the group
 * stopped, so it can start again.
 */
public final class GroupAnimatorListener implements ViewPropertyAnimatorListener {
    public final ViewAnimationGroup group;
    private boolean started;
    private int endCount;

    public GroupAnimatorListener(ViewAnimationGroup group) {
        this.group = group;
    }

    @Override
    public final void onAnimationStart(View view) {
        if (started) {
            return;
        }
        started = true;
        if (group.listener != null) {
            group.listener.onAnimationStart(null);
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        endCount++;
        if (endCount != group.animators.size()) {
            return;
        }
        if (group.listener != null) {
            group.listener.onAnimationEnd(null);
        }
        endCount = 0;
        started = false;
        group.started = false;
    }

    @Override
    public final void onAnimationCancel(View view) {
    }
}
