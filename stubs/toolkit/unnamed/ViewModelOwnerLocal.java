// Stand-in for the view model store owner composition local.
package unnamed;

/** Stand-in for the composition local of the view model store owner, provided by the host view. */
public final class ViewModelOwnerLocal {
    public static final LocalProvider current = new LocalProvider(0, () -> null);

    private ViewModelOwnerLocal() {
    }
}
