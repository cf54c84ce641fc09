/*
 * Exposes a value derived from a transition's current state pair. On each read, the pair's target
 * is mapped through valueMapper and passed, with a spec chosen by keyMapper, to an AnimatedState,
 * and that holder's current value is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DerivedValueState implements ValueState {
    public Function1 keyMapper;
    public Function1 valueMapper;
    public final OffsetKey owner;
    public final AnimatedState stateHolder;

    public DerivedValueState(OffsetKey owner, AnimatedState stateHolder, Function1 keyMapper, Function1 valueMapper) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    public final void update(StatePair pair) {
        Object target = this.valueMapper.invoke(pair.targetValue());
        // While the transition is active, the mapped initial value is passed as well, so
        // animateFrom gets both ends. Otherwise animateTo gets only the new target.
        if (this.owner.transition.isActive()) {
            this.stateHolder.animateFrom(this.valueMapper.invoke(pair.initialValue()), target, (TransitionSpec) this.keyMapper.invoke(pair));
        } else {
            this.stateHolder.animateTo(target, (TransitionSpec) this.keyMapper.invoke(pair));
        }
    }

    @Override
    public final Object getValue() {
        // Because the update runs on every read, the holder follows the transition before its
        // value is returned.
        update(this.owner.transition.currentPair());
        return this.stateHolder.valueState.getValue();
    }
}
