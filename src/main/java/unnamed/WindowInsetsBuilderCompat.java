/*
 * Builds InsetsWrapper values on top of the platform WindowInsets.Builder. Each setter converts
 * androidx Insets to platform Insets and passes them to the builder through InsetsApi. build
 * applies pending inset types, builds the platform insets, and copies the base class's typed
 * insets and both overrides onto the new wrapper's impl. Starting from an existing wrapper seeds
 * the builder with that wrapper's platform insets when it has any.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsBuilderCompat extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        builder = InsetsApi.createBuilder();
    }

    public WindowInsetsBuilderCompat(final InsetsWrapper insets) {
        super(insets);
        final WindowInsets wi = insets.toWindowInsets();
        // When toWindowInsets returns null, an empty builder is used instead.
        builder = wi != null ? InsetsApi.createBuilderFrom(wi) : InsetsApi.createBuilder();
    }

    @Override
    public void setSystemWindowInsets(final Insets systemWindowInsets) {

        InsetsApi.setSystemWindowInsets(builder, systemWindowInsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(final Insets stableInsets) {
        InsetsApi.setStableInsets(builder, stableInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(final Insets systemGestureInsets) {
        InsetsApi.setSystemGestureInsets(builder, systemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(final Insets tappableElementInsets) {
        InsetsApi.setTappableElementInsets(builder, tappableElementInsets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(
            final Insets mandatorySystemGestureInsets) {
        InsetsApi.setMandatorySystemGestureInsets(builder, mandatorySystemGestureInsets.toPlatformInsets());
    }

    /**
     * Applies any necessary changes and builds a new {@link InsetsWrapper}
     * instance.
     */
    @Override
    public InsetsWrapper build() {
        // applyInsetTypes runs before builder.build() so that whatever it sets is part of the
        // built insets.
        applyInsetTypes();
        final InsetsWrapper wrapper = InsetsWrapper.fromWindowInsets(builder.build(), null);
        final InsetsImpl impl = wrapper.impl;

        // Overrides are applied to the impl after the platform insets are built, so they sit on
        // top of the builder's values.
        impl.setOverriddenInsets(this.typedInsets);
        impl.setRootWindowInsets(null);
        impl.setPrimaryOverride(primaryOverride);
        impl.setSecondaryOverride(secondaryOverride);

        return wrapper;
    }
}
