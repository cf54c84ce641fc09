/*
 * A ViewGroup that takes no space and ignores layout: it measures to 0 by 0, onLayout does nothing
 * and requestLayout is a no-op. Children are left unclipped, so they can draw outside its bounds.
 * The constructor seeds one RippleHostView as a child and as the first entry of both the host and
 * unused lists, sets nextIndex to 1 and tags the group as hidden in the inspector.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.normebex.emucorep.R;

import java.util.ArrayList;

public final class SingleChildViewGroup extends ViewGroup {
    public final int maxHostViews = 5;

    public final ArrayList hostViews = new ArrayList<>();

    public final ArrayList unusedViews = new ArrayList<>();

    public final CallbackHolder viewMap = new CallbackHolder(28);

    public int nextIndex;

    public SingleChildViewGroup(Context someContext) {
        super(someContext);
        setClipChildren(false);
        RippleHostView baseControllerView = new RippleHostView(someContext);
        addView(baseControllerView);
        this.hostViews.add(baseControllerView);
        this.unusedViews.add(baseControllerView);
        this.nextIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
