/*
 * Wraps an optional TransformationMethod and passes its output through EmojiCompat once
 * EmojiCompat has loaded. In edit mode the text is returned unchanged, and focus changes are
 * forwarded to the wrapped method when there is one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class WrappedTransformationMethod implements TransformationMethod {
    public final TransformationMethod mTransformationMethod;

    public WrappedTransformationMethod(TransformationMethod transformationMethod) {
        this.mTransformationMethod = transformationMethod;
    }

    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Edit-mode previews skip both the wrapped method and emoji processing.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.mTransformationMethod;
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // A null result, or EmojiCompat not yet loaded or failed to load, returns the wrapped
        // method's output unprocessed.
        if (transformation == null || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return transformation;
        }
        EmojiCompat processor = EmojiCompat.get();
        // Processes the full range from 0 to length.
        return processor.process(transformation, 0, transformation.length());
    }

    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.mTransformationMethod;
        // With no wrapped method, focus changes are ignored.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
