package unnamed;

/** The component is installed and active. */
public final class InstallComplete implements InstallEvent {
    public static final InstallComplete INSTANCE = new InstallComplete();

    private InstallComplete() {
    }

    @Override
    public String toString() {
        return "InstallComplete";
    }
}
