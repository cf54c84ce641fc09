package unnamed;

/** An install step reported by ComponentInstaller: the component is in place. */
public final class ActivatedStep implements InstallProgress {
    public static final ActivatedStep ACTIVATED = new ActivatedStep();

    private ActivatedStep() {
    }

    @Override
    public String toString() {
        return "ActivatedStep";
    }
}
