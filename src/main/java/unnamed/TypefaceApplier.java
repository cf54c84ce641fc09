/*
 * Runnable that sets a captured typeface and style on a text view when it runs. All three values
 * are fixed at construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplier(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        Typeface typeface = this.typeface;
        // TextView.setTypeface with a style may synthesize bold or italic when the typeface lacks
        // it.
        this.textView.setTypeface(typeface, this.style);
    }
}
