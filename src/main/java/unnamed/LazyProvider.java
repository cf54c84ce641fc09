package unnamed;

public final class LazyProvider implements Provider {
    public final Lazy lazyValue;

    /**
     * The initializer runs on the first provide call and its value is reused afterwards. The
     * composer is ignored.
     */
    public LazyProvider(ActionCallback initializer) {
        this.lazyValue = LazyKt.lazy(initializer);
    }

    @Override
    public final Object provide(Composer composer) {
        return this.lazyValue.getValue();
    }
}
