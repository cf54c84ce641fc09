// Stand-in for the UI toolkit's dialog properties.
package unnamed;

/**
 * Stand-in for the properties of a dialog: window flags, whether it takes the platform's default
 * width, and whether its window fits the system bars.
 */
public final class DialogOptions {
    public final int flags;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    public DialogOptions(int flags, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        this.flags = flags;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
    }
}
