package unnamed;

/**
 * An install step reported by ComponentInstaller: the component and its archive are being checked
 * against the manifest.
 */
public final class ValidationStep implements InstallProgress {
    public static final ValidationStep VALIDATE = new ValidationStep();

    private ValidationStep() {
    }

    @Override
    public String toString() {
        return "ValidationStep";
    }
}
