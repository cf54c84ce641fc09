package unnamed;

/**
 * When the state is active, runs target with the state's value; otherwise runs fallback. Both
 * modes behave the same and return ag3.a.
 */
public final class ConditionalAction implements ActionCallback {
    public final int mode;
    public final ConditionState source;
    public final Action target;
    public final ActionCallback fallback;

    public ConditionalAction(ConditionState source, Action target, ActionCallback fallback, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0: {
                ConditionState state = this.source;
                Action target = this.target;
                ActionCallback fallback = this.fallback;
                // active is read once per run, so target and fallback never both run.
                if (state.active) {
                    target.apply(state.value);
                }
                else {
                    fallback.run();
                }

                return ag3.a;
            }
            default: {
                ConditionState state2 = this.source;
                Action target2 = this.target;
                ActionCallback fallback2 = this.fallback;
                if (state2.active) {
                    target2.apply(state2.value);
                }
                else {
                    fallback2.run();
                }

                return ag3.a;
            }
        }
    }
}
