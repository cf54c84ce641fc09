/*
 * Either constructor stores one screen's arguments in shared Object slots. invoke then casts them
 * back and calls the matching render function with those arguments and the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the six-argument screens: the current onboarding step, or the catalog filters.
 * It composes its function again with the caller's arguments and its changed flags, marked as
 * forced.
 */
public final class SixArgRestart implements Function2 {
    /**
     * step and state are set only by the onboarding constructor, and catalogState only by the
     * catalog constructor. The unused ones stay null.
     */
    public final SetupStep step;
    public final ComponentsState state;
    public final CatalogState catalogState;
    /**
     * first to fourth hold callbacks for either screen. fifth is used only by the catalog filters
     * and holds onClear.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public SixArgRestart(SetupStep step, ComponentsState state, Function0 onRetryDevice, Function0 onRetryComponents,
            Function1 onSelectStorage, Function1 onSelectControls, int changed) {
        this.step = step;
        this.state = state;
        this.catalogState = null;
        this.first = onRetryDevice;
        this.second = onRetryComponents;
        this.third = onSelectStorage;
        this.fourth = onSelectControls;
        this.fifth = null;
        this.changed = changed;
    }

    /**
     * step and state stay null here, and onClear goes in the fifth slot.
     */
    public SixArgRestart(CatalogState state, Function1 onGenre, Function1 onYear, Function1 onRating, Function1 onSort,
            Function0 onClear, int changed) {
        this.step = null;
        this.state = null;
        this.catalogState = state;
        this.first = onGenre;
        this.second = onYear;
        this.third = onRating;
        this.fourth = onSort;
        this.fifth = onClear;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = ChangedFlags.update(changed | 1);
        // The choice rests only on catalogState being non-null, so the catalog constructor needs a
        // non-null state to reach renderFilters.
        if (catalogState != null) {
            OnboardingScreens.renderFilters(catalogState, (Function1) first, (Function1) second, (Function1) third, (Function1) fourth,
                    (Function0) fifth, c, f);
        } else {
            // first and second are cast back to Function0 and third and fourth to Function1,
            // matching the onboarding constructor's parameter types.
            OnboardingScreens.renderCurrentStep(step, state, (Function0) first, (Function0) second, (Function1) third,
                    (Function1) fourth, c, f);
        }
        return Unit.INSTANCE;
    }
}
