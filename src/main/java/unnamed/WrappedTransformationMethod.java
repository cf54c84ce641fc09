package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps an optional TransformationMethod. When it is null, text passes through before any further
 * processing.
 */
public final class WrappedTransformationMethod implements TransformationMethod {
    public final TransformationMethod mTransformationMethod;

    public WrappedTransformationMethod(TransformationMethod transformationMethod) {
        this.mTransformationMethod = transformationMethod;
    }

    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the raw text is returned, skipping both the wrapped method and the
        // processor.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.mTransformationMethod;
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // Processing runs only when nl0.a().c() returns 1. A null transformation is returned as
        // is.
        if (transformation == null || nl0.a().c() != 1) {
            return transformation;
        }
        nl0 processor = nl0.a();
        // Processes the whole sequence, from 0 to its length.
        return processor.g(0, transformation.length(), 0, transformation);
    }

    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.mTransformationMethod;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
