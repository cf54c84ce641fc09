/*
 * LinearLayout.LayoutParams subclass that adds nothing: each of its four constructors passes its
 * arguments straight to the matching superclass constructor, so it behaves exactly as its parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams {
    public ExtendedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLinearLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLinearLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public ExtendedLinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
