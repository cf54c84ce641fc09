package unnamed;

/** The component is installed and passed validation; result holds its canonical directory. */
public final class Installed implements ComponentInstallOutcome {
    public final ValidResult result;

    public Installed(ValidResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Installed(result=" + this.result + ")";
    }
}
