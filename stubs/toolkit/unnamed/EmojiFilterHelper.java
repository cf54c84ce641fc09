// Stand-in for the emoji views helper's text view helper for API 19 and up.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in for the helper that gives a text view emoji processing: while enabled, an input filter
 * processes typed text and a wrapping transformation method processes shown text.
 */
public final class EmojiFilterHelper {
    private final TextView textView;
    private final InputFilter emojiFilter = new EmojiInputFilter();
    /** Whether emoji processing is on, as last set. */
    public boolean enabled = true;
    /** Whether the text view shows its text in all caps, as last set. */
    public boolean allCaps;

    public EmojiFilterHelper(TextView textView) {
        this.textView = textView;
    }

    /** Turns emoji processing of the view's shown and typed text on or off. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        textView.setFilters(getFilters(textView.getFilters()));
    }

    /** All caps replaces the view's transformation method, so turning it on wraps the new one again. */
    public final void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        if (allCaps) {
            updateTransformationMethod();
        }
    }

    /** filters with the emoji filter added once while enabled, and without it otherwise. */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        int index = -1;
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] == emojiFilter) {
                index = i;
            }
        }
        if (enabled == (index >= 0)) {
            return filters;
        }
        if (enabled) {
            InputFilter[] added = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, added, 0, filters.length);
            added[filters.length] = emojiFilter;
            return added;
        }
        InputFilter[] removed = new InputFilter[filters.length - 1];
        System.arraycopy(filters, 0, removed, 0, index);
        System.arraycopy(filters, index + 1, removed, index, filters.length - index - 1);
        return removed;
    }

    /** Wraps the view's transformation method while enabled (passwords excepted) and unwraps it otherwise. */
    private void updateTransformationMethod() {
        TransformationMethod method = textView.getTransformationMethod();
        if (enabled) {
            if (!(method instanceof WrappedTransformationMethod) && !(method instanceof PasswordTransformationMethod)) {
                method = new WrappedTransformationMethod(method);
            }
        } else if (method instanceof WrappedTransformationMethod) {
            method = ((WrappedTransformationMethod) method).mTransformationMethod;
        }
        textView.setTransformationMethod(method);
    }

    /** Processes typed text once the emoji data has loaded; before that the text is kept as typed. */
    private final class EmojiInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
            if (textView.isInEditMode() || source == null || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
                return null;
            }
            CharSequence text = start == 0 && end == source.length() ? source : source.subSequence(start, end);
            return EmojiCompat.get().process(text, 0, text.length());
        }
    }
}
