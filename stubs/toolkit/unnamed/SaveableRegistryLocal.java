// Stand-in for the UI toolkit's saveable state registry composition local.
package unnamed;

/** Stand-in for the composition local of the saveable state registry: none is provided (null). */
public final class SaveableRegistryLocal {
    public static final LocalProvider REGISTRY = new LocalProvider(0, () -> null);

    private SaveableRegistryLocal() {
    }
}
