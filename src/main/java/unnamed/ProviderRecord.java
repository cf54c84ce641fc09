/*
 * Node holding a ProviderSource; provideValue ignores the source and always returns one shared
 * ValidationLock(1) instance.
 */
package unnamed;

public final class ProviderRecord extends ElementNode implements ValueSupplier {
    public static final ValidationLock emptyValue = new ValidationLock(1);
    public final ProviderSource source;

    public ProviderRecord(ProviderSource providerSource) {
        this.source = providerSource;
    }

    @Override
    public final Object provideValue() {
        return emptyValue;
    }
}
