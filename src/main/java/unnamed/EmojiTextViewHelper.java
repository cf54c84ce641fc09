/*
 * Pairs a TextView with a CanvasImpl built from it. It reads a boolean flag from the view's
 * EmojiTextView styled attributes and passes that flag, and any later toggle, on to the helper's
 * target.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final CanvasImpl emojiHelper;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.emojiHelper = new CanvasImpl(textView);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        // Attributes come from the XML set plus the default style attribute i, with no default
        // style resource (0).
        TypedArray typedArrayObtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, Styleables.EmojiTextView, i, 0);
        boolean z;
        try {
            // Uses index 14 of the EmojiTextView styleable, and the flag stays true when that
            // attribute is absent. The finally block recycles the TypedArray even if reading
            // throws.
            z = typedArrayObtainStyledAttributes.hasValue(14) ? typedArrayObtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        setEmojiEnabled(z);
    }

    public final void setEnabled(boolean z) {
        ((InfoBase) this.emojiHelper.target).setAllCaps(z);
    }

    public final void setEmojiEnabled(boolean z) {
        ((InfoBase) this.emojiHelper.target).setEnabled(z);
    }
}
