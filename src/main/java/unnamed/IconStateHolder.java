package unnamed;

public final class IconStateHolder extends BaseNode implements Tagged, MeasureScopeObserver {

    public IconModel model;
    public final StateHolder contentState;

    public IconStateHolder(IconModel iconModel) {
        model = iconModel;

        BoundsProviders policy = BoundsProviders.DEFAULT;
        // contentState is created with null as its first argument. setMeasureScope replaces its
        // value on every call, keeping only the latest scope.
        this.contentState = new StateHolder(null, policy);

        LayoutCallback onNodeRemoved = new LayoutCallback(5, this);
        final TaskContext taskContext = TaskContexts.DEFAULT;
        final ModifierNode initialModifier;
        initialModifier = new ModifierNode(null, null, null, onNodeRemoved);
        this.addHandler(initialModifier);
    }

    @Override
    public final void setMeasureScope(MeasureScope measureScope) {
        this.contentState.setValue(measureScope);
    }
}
