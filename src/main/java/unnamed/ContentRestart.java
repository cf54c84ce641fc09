/*
 * Holds the arguments of one renderOnboardingContent call so the composer can rerun it when that
 * scope must recompose. Each field is passed back in the same position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link OnboardingScreens#renderOnboardingContent}: composes the onboarding layout again with the caller's
 * arguments and its changed flags, marked as forced.
 */
public final class ContentRestart implements Function2 {
    public final ComponentsState state;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function1 onSelectStep;
    public final Function0 onRetryDevice;
    public final Function0 onRetryComponents;
    public final Function1 onSelectStorage;
    public final Function1 onSelectControls;
    public final Function0 onApply;
    /**
     * The caller's changed flags as they were on the original call; invoke sets bit 0 and passes
     * them through ChangedFlags.update.
     */
    public final int changed;

    public ContentRestart(ComponentsState state, Function0 onNext, Function0 onPrevious, Function1 onSelectStep, Function0 onRetryDevice, Function0 onRetryComponents, Function1 onSelectStorage, Function1 onSelectControls, Function0 onApply, int changed) {
        this.state = state;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSelectStep = onSelectStep;
        this.onRetryDevice = onRetryDevice;
        this.onRetryComponents = onRetryComponents;
        this.onSelectStorage = onSelectStorage;
        this.onSelectControls = onSelectControls;
        this.onApply = onApply;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer comes from the recomposition, not from the original call, while every other
        // argument is the captured one.
        ComposeComposer c = (ComposeComposer) composer;
        // The incoming changed argument is ignored and only the captured flags count; for example,
        // 6 becomes 7 before the update.
        int f = ChangedFlags.update(changed | 1);
        OnboardingScreens.renderOnboardingContent(state, onNext, onPrevious, onSelectStep, onRetryDevice, onRetryComponents, onSelectStorage,
                onSelectControls, onApply, c, f);
        return Unit.INSTANCE;
    }
}
