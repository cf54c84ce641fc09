package unnamed;

/** The install was cancelled before it finished; nothing was changed. */
public final class Skipped implements ComponentInstallOutcome {
    public static final Skipped INSTANCE = new Skipped();

    private Skipped() {
    }

    @Override
    public String toString() {
        return "Skipped";
    }
}
