// Stand-in for the window library's build version holder.
package unnamed;

/** Stand-in for the holder of the running API level checks. */
public final class BuildVersion {
    public static final BuildVersion INSTANCE = new BuildVersion();

    private BuildVersion() {
    }
}
