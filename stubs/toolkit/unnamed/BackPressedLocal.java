// Stand-in for androidx activity's composition local of the back-pressed dispatcher owner.
package unnamed;

/** Stand-in for the composition local of the back-pressed dispatcher owner; unset by default. */
public final class BackPressedLocal {
    public static final LocalProvider OWNER = new LocalProvider(0, () -> null);

    private BackPressedLocal() {
    }
}
