// Stand-in for androidx navigationevent's composition local of the dispatcher owner.
package unnamed;

/** Stand-in for the composition local of the navigation event dispatcher owner; unset by default. */
public final class NavEventLocal {
    public static final LocalProvider OWNER = new LocalProvider(0, () -> null);

    private NavEventLocal() {
    }
}
