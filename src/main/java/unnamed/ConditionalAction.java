/*
 * A zero-argument action that passes the source state's value to target when the state is active,
 * calls fallback otherwise, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final int mode;
    public final ConditionState source;
    public final Function1 target;
    public final Function0 fallback;

    public ConditionalAction(ConditionState source, Function1 target, Function0 fallback, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical code, so mode does not change the result; any mode other
        // than 0 takes the default branch.
        switch (this.mode) {
            case 0: {
                ConditionState state = this.source;
                Function1 target = this.target;
                Function0 fallback = this.fallback;
                // The value is read and forwarded only when active is true, so fallback never
                // receives it; exactly one of the two callbacks runs per invoke.
                if (state.active) {
                    target.invoke(state.value);
                }
                else {
                    fallback.invoke();
                }

                return Unit.INSTANCE;
            }
            default: {
                ConditionState state2 = this.source;
                Function1 target2 = this.target;
                Function0 fallback2 = this.fallback;
                if (state2.active) {
                    target2.invoke(state2.value);
                }
                else {
                    fallback2.invoke();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
