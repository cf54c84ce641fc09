// Stand-in for the lifecycle owner composition local.
package unnamed;

/** Stand-in for the composition local of the lifecycle owner, provided by the host view. */
public final class LifecycleLocal {
    public static final LocalProvider OWNER = new LocalProvider(0, () -> null);

    private LifecycleLocal() {
    }
}
