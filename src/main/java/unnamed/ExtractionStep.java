package unnamed;

/** An install step reported by ComponentInstaller: the archive has been extracted into the staging directory. */
public final class ExtractionStep implements InstallProgress {
    public static final ExtractionStep EXTRACT = new ExtractionStep();

    private ExtractionStep() {
    }

    @Override
    public String toString() {
        return "ExtractionStep";
    }
}
