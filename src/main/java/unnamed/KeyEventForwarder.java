package unnamed;

public class KeyEventForwarder extends fl3 {
    public KeyEventForwarder(wl3 windowInsets) {
        super(windowInsets);
    }

    public KeyEventForwarder() {
    }

    /**
     * Passes the type index through vl3.a before handing the insets to the builder.
     */
    @Override
    public void d(int i, ec1 insets) {
        SystemBarsHelper.setBuilderInsets(this.e, vl3.a(i), insets.d());
    }
}
