package unnamed;

/** An install step reported by ComponentInstaller: a fresh staging directory is being prepared. */
public final class StagingStep implements InstallProgress {
    public static final StagingStep STAGE = new StagingStep();

    private StagingStep() {
    }

    @Override
    public String toString() {
        return "StagingStep";
    }
}
