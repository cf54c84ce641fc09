package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The game session's guest display: hosts the session's input view (EmuInputView, which shows the
 * runtime's render view), filling modifier, and starts the runtime on the config's root file system
 * once that view exists, as the runtime needs its render view first. The runtime's states go to
 * onGuestStateChanged and its surface size in pixels to onSurfaceSizeChanged, always the latest
 * callbacks. A new runtime or config makes a new start request and view; the display leaving, or
 * its request being replaced, releases the request, which stops the runtime it started.
 */
public final class GuestDisplay {
    private GuestDisplay() {
    }

    public static final void guestDisplay(GuestRuntimeSession runtime, GuestDisplayConfig config, UiModifier modifier,
            Function1 onGuestStateChanged, Function2 onSurfaceSizeChanged, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1895561327);
        // The config is compared by its values: each pass makes a new one.
        boolean requestInvalid = composer.changedInstance(runtime) | composer.changed(config.gameDirectory)
                | composer.changed(config.directRendering);
        Object holder = composer.rememberedValue();
        if (requestInvalid || holder == ComposerConstants.EMPTY) {
            holder = new RequestHolder(runtime, new GuestRequest(config.gameDirectory, config.directRendering));
            composer.updateRememberedValue(holder);
        }
        final RequestHolder request = (RequestHolder) holder;
        // The input view once the factory made it; the start waits for it.
        Object viewSlot = composer.rememberedValue();
        if (viewSlot == ComposerConstants.EMPTY) {
            viewSlot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(viewSlot);
        }
        final MutableState inputView = (MutableState) viewSlot;
        final MutableState stateCallback = StateFactory.rememberUpdatedState(onGuestStateChanged, composer);
        final MutableState sizeCallback = StateFactory.rememberUpdatedState(onSurfaceSizeChanged, composer);
        boolean factoryInvalid = composer.changedInstance(request);
        Object factory = composer.rememberedValue();
        if (factoryInvalid || factory == ComposerConstants.EMPTY) {
            factory = (Function1) context -> {
                EmuInputView view = new EmuInputView((Context) context, null, 0);
                // Focused once shown, so hardware keys reach it; a touch requests the focus again.
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.post(view::requestFocus);
                view.attachSession(request.source, request.handler);
                inputView.setValue(view);
                return view;
            };
            composer.updateRememberedValue(factory);
        }
        // 48 fills the modifier slot; defaults value 4 leaves the view's update at NodeCallback.NO_OP.
        OnboardingScreens.renderOptionalButton((Function1) factory, modifier, null, composer, 48, 4);
        Object view = inputView.getValue();
        boolean startInvalid = composer.changedInstance(request) | composer.changedInstance(view);
        Object start = composer.rememberedValue();
        if (startInvalid || start == ComposerConstants.EMPTY) {
            DelegatingListener listener = new DelegatingListener(stateCallback::getValue, sizeCallback::getValue);
            // RuntimeTaskContinuation case 14 starts the runtime with the request's handler, which
            // passes the runtime's calls on to listener.
            start = new RuntimeTaskContinuation(request, listener, inputView, null, 14);
            composer.updateRememberedValue(start);
        }
        Effects.launchedEffect2(request, view, (Function2) start, composer);
        Effects.disposableEffect(request, (Function1) scope -> ((DisposableEffectScope) scope).onDispose(() -> {
            release(request);
            return Unit.INSTANCE;
        }), composer);
        composer.endGroup(false);
    }

    /**
     * The release side of RuntimeTaskContinuation case 14: marks the request detached (isAttached)
     * and, unless a start is under way (isDirty; case 14 then stops the runtime after it), releases
     * it: no later start, no more callbacks, and a runtime it started is stopped.
     */
    public static final void release(RequestHolder request) {
        boolean started;
        synchronized (request.lock) {
            request.isAttached = true;
            if (request.isReleased || request.isDirty) {
                return;
            }
            request.isReleased = true;
            request.request = null;
            started = request.isStarted;
        }
        if (started) {
            ((GuestRuntimeSession) request.source).stopSession();
        }
    }
}
