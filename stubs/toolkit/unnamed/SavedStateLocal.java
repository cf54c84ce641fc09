// Stand-in for the saved state registry owner composition local.
package unnamed;

/** Stand-in for the composition local of the saved state registry owner, provided by the host view. */
public final class SavedStateLocal {
    public static final LocalProvider OWNER = new LocalProvider(0, () -> null);

    private SavedStateLocal() {
    }
}
