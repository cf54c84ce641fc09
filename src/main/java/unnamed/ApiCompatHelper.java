/*
 * Thin static wrappers that forward to newer Android framework calls on accessibility nodes,
 * events and managers, velocity trackers, view configuration and text views, returning the
 * framework result unchanged. Only getTextRangeForRect has logic: it picks a text segment finder
 * and asks a layout for the character range a rectangle covers. No platform version check happens
 * here, and each call is made directly.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ApiCompatHelper {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getVelocityForAxis(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect out) {
        info.getBoundsInWindow(out);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    /**
     * The result comes straight from Layout.getRangeForRect, which gives a start and end character
     * offset pair, or null when no segment matches.
     */
    public static int[] getTextRangeForRect(TextLayoutSource k, RectF area, int granularity, RectInclusionTest includeAll) {
        SegmentFinder finder;
        // Granularity 1 builds word segments from the source's word iterator over the layout text;
        // any other value falls back to grapheme clusters measured with the source's paint.
        if (granularity == 1) {
            // Word granularity
            CharSequence text = k.layout.getText();
            BoundaryIterator l = k.getWordIterator();
            finder = new WordSegmentFinder(new ComponentWrapper(12, text, l));
        } else {
            finder = new GraphemeClusterSegmentFinder(k.layout.getText(), k.paint);
        }
        // The lambda adapts the caller's RectInclusionTest to the framework's inclusion strategy,
        // passing both rectangles through unchanged.
        return k.layout.getRangeForRect(area, finder, (d, i) -> includeAll.isInside(d, i));
    }

    /**
     * Forwards its three int arguments in order to the ViewConfiguration overload, which takes an
     * input device id, an axis and a source.
     */
    public static int getMaxFlingVelocity(ViewConfiguration config, int velocity, int min, int max) {
        return config.getScaledMaximumFlingVelocity(velocity, min, max);
    }

    public static int getMinFlingVelocity(ViewConfiguration config, int velocity, int min, int max) {
        return config.getScaledMinimumFlingVelocity(velocity, min, max);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
        return manager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
        info.setAccessibilityDataSensitive(sensitive);
    }

    public static void setLineHeightValue(TextView textView, int unit, float size) {
        textView.setLineHeight(unit, size);
    }
}
