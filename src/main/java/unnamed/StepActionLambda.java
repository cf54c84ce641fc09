package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding footer's back (kind 0) and next (kind 1) actions: each runs its callback only
 * when the state allows the move.
 */
public final class StepActionLambda implements Function0 {
    public final ComponentsState state;
    public final Function0 action;
    public final int kind;

    public StepActionLambda(ComponentsState state, Function0 action, int kind) {
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0 ? state.canGoBack() : state.canContinue()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
