/*
 * Gives typed get, set and change detection for a View property. mode picks the accessor group: 0
 * is a Boolean flag, 1 is text as a CharSequence, and any other value is a second Boolean flag.
 * The constructor copies the key, value type and getter and setter flags into inherited fields.
 * valuesDiffer decides whether a new value counts as a change.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewProperty extends ViewPropertyBase {

    /**
     * Access mode
     */
    public final int mode;

    /**
     * Constructor
     *
     * @param dbKey The key
     * @param valueType The type of the value
     * @param getterFlags The getter flags
     * @param setterFlags The setter flags
     * @param mode The access mode
     */
    public ViewProperty(final int dbKey, final Class<?> valueType, final int getterFlags, final int setterFlags, final int mode) {
        // super(0) must run first, and the inherited fields are then overwritten with the
        // constructor arguments.
        super(0);
        this.mode = mode;
        this.key = dbKey;
        this.valueType = valueType;
        this.getterFlags = getterFlags;
        this.setterFlags = setterFlags;
    }

    @Override
    public final Object getValue(final View view) {
        switch (mode) {
            case 0: {
                return ViewPropertyAccessors.getFlag(view);
            }
            case 1: {
                return ViewPropertyAccessors.getText(view);
            }
            default: {
                return ViewPropertyAccessors.getSecondFlag(view);
            }
        }
    }

    @Override
    public final void setValue(final View view, final Object value) {
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException for a non-Boolean value, while a null passes
                // the cast and reaches the accessor as null.
                ViewPropertyAccessors.setFlag(view, (Boolean)value);
                return;
            }
            case 1: {
                ViewPropertyAccessors.setText(view, (CharSequence)value);
                return;
            }
            default: {
                ViewPropertyAccessors.setSecondFlag(view, (Boolean)value);
            }
        }
    }

    /**
     * Compares old and new values
     *
     * @param oldValue The old value
     * @param newValue The new value
     * @return True if different
     */
    @Override
    public final boolean valuesDiffer(final Object oldValue, final Object newValue) {
        switch (mode) {
            case 0: {
                Boolean other = (Boolean)oldValue;
                Boolean value;
                // Null is read as false, so null against FALSE reports no difference, while null
                // against TRUE does.
                boolean otherBoolean = (other != null) ? other.booleanValue() : false;
                other = (Boolean)newValue;
                value = (other != null) ? other.booleanValue() : false;
                return !(otherBoolean == value);
            }
            case 1: {
                // TextUtils.equals compares characters, so a String and another CharSequence
                // holding the same text count as unchanged, and so do two nulls.
                return !TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue);
            }
            default: {
                Boolean other = (Boolean)oldValue;
                Boolean value;
                // The second flag uses the same null-as-false rule as mode 0.
                boolean otherBoolean = (other != null) ? other.booleanValue() : false;
                other = (Boolean)newValue;
                value = (other != null) ? other.booleanValue() : false;
                return !(otherBoolean == value);
            }
        }
    }
}
