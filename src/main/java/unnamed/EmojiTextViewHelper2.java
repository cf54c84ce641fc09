/*
 * Routes a TextView's emoji settings and input filters through an EmojiFilterHelper, but only once
 * EmojiCompat is configured. Before that, the enabled and all-caps flags are just written onto the
 * helper's fields, and filters pass through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper2 extends InfoBase {
    public final EmojiFilterHelper helper;

    public EmojiTextViewHelper2(TextView view) {
        helper = new EmojiFilterHelper(view);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Until the emoji registry is initialized, the flag is only stored on the helper.
        if (!EmojiCompat.isConfigured()) {
            // The stored value is kept on the helper, but the helper's setEnabled is not run.
            helper.enabled = enabled;
            return;
        }

        helper.setEnabled(enabled);
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        if (!EmojiCompat.isConfigured()) {
            helper.allCaps = allCaps;
        } else {
            helper.setAllCaps(allCaps);
        }
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!EmojiCompat.isConfigured()) {
            // Before configuration the caller's array is returned as is, so no emoji filter is
            // added.
            return filters;
        }

        return helper.getFilters(filters);
    }
}
