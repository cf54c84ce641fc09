package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The game session's guest display: hosts the view the runtime's display is drawn on, filling
 * modifier, and reports the view's size in pixels to onSurfaceSizeChanged. The view is made again
 * when the runtime, the config or the callback changes. The view is a stand-in without a renderer,
 * so nothing here reports guest states to onGuestStateChanged yet.
 */
public final class GuestDisplay {
    private GuestDisplay() {
    }

    public static final void guestDisplay(GuestRuntimeSession runtime, GuestDisplayConfig config, UiModifier modifier,
            Function1 onGuestStateChanged, Function2 onSurfaceSizeChanged, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1895561327);
        boolean invalid = composer.changedInstance(runtime) | composer.changedInstance(config) | composer.changedInstance(onSurfaceSizeChanged);
        Object factory = composer.rememberedValue();
        if (invalid || factory == ComposerConstants.EMPTY) {
            factory = (Function1) context -> new GuestSurfaceView((Context) context, onSurfaceSizeChanged);
            composer.updateRememberedValue(factory);
        }
        // 48 fills the modifier slot; defaults value 4 leaves the view's update at NodeCallback.NO_OP.
        OnboardingScreens.renderOptionalButton((Function1) factory, modifier, null, composer, 48, 4);
        composer.endGroup(false);
    }
}
