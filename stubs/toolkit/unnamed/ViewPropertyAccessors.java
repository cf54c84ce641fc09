// Stand-in for androidx.core's ViewCompat.Api28Impl: the framework accessors of the three
// accessibility properties of ViewProperty.
package unnamed;

import android.view.View;

/**
 * Stand-in for the view's own accessibility properties: the flag is screen-reader focusability,
 * the text the pane title, the second flag whether the view is a heading.
 */
public final class ViewPropertyAccessors {
    private ViewPropertyAccessors() {
    }

    public static Boolean getFlag(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setFlag(View view, Boolean value) {
        view.setScreenReaderFocusable(value);
    }

    public static CharSequence getText(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setText(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static Boolean getSecondFlag(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setSecondFlag(View view, Boolean value) {
        view.setAccessibilityHeading(value);
    }
}
