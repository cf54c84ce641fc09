package unnamed;

/** The archive is downloaded and verified; installing it begins. */
public final class InstallStart implements InstallEvent {
    public static final InstallStart INSTANCE = new InstallStart();

    private InstallStart() {
    }

    @Override
    public String toString() {
        return "InstallStart";
    }
}
