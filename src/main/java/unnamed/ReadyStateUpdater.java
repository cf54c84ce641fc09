package unnamed;

public final class ReadyStateUpdater extends Lambda implements Action {

    public final boolean inverted;
    public final ActionCallback provider;

    public ReadyStateUpdater(final ActionCallback provider, final boolean inverted) {
        super(1);
        this.inverted = inverted;
        this.provider = provider;
    }

    @Override
    public final Object invoke(final Object op) {
        final OperationState operation = (OperationState) op;
        // When inverted, the provider is never called. Otherwise its Boolean is unboxed, so a null
        // result throws.
        operation.setReady(this.inverted ? false : (Boolean) this.provider.call());
        return Unit.INSTANCE;
    }
}
