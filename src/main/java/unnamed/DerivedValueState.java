package unnamed;

public final class DerivedValueState implements ValueState {
    public Action keyMapper;
    public Action valueMapper;
    public final OffsetKey owner;
    public final AnimatedState stateHolder;

    public DerivedValueState(OffsetKey owner, AnimatedState stateHolder, Action keyMapper, Action valueMapper) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    public final void update(StatePair pair) {
        Object target = this.valueMapper.invoke(pair.targetValue());
        // During an active transition, animates from the mapped initial value to the target;
        // otherwise animates to the target alone.
        if (this.owner.transition.isActive()) {
            this.stateHolder.animateFrom(this.valueMapper.invoke(pair.initialValue()), target, (TransitionSpec) this.keyMapper.invoke(pair));
        } else {
            this.stateHolder.animateTo(target, (TransitionSpec) this.keyMapper.invoke(pair));
        }
    }

    /**
     * Every read refreshes the animation from the current pair before returning the held value.
     */
    @Override
    public final Object getValue() {
        update(this.owner.transition.currentPair());
        return this.stateHolder.valueState.getValue();
    }
}
