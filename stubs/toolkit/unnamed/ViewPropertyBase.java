// Stand-in for androidx.core's accessibility view property (ViewCompat.AccessibilityViewProperty),
// with only the members its subclass ViewProperty sets and overrides.
package unnamed;

import android.view.View;

/**
 * Stand-in for an accessibility property of a view: the tag key it is kept under, the type of its
 * value, and how a subclass reads, writes and compares it. getterFlags is the accessibility
 * content-change type a write announces, setterFlags the framework level that has the property.
 */
public abstract class ViewPropertyBase {
    public int key;
    public Class<?> valueType;
    public int getterFlags;
    public int setterFlags;

    /** Subclasses pass 0 and set the fields themselves. */
    public ViewPropertyBase(int unused) {
    }

    public abstract Object getValue(View view);

    public abstract void setValue(View view, Object value);

    /** True when newValue differs from oldValue, so a write has something to announce. */
    public abstract boolean valuesDiffer(Object oldValue, Object newValue);
}
