package unnamed;

/** An install step reported by ComponentInstaller: the checked files are being moved into place. */
public final class ActivationStep implements InstallProgress {
    public static final ActivationStep ACTIVATE = new ActivationStep();

    private ActivationStep() {
    }

    @Override
    public String toString() {
        return "ActivationStep";
    }
}
