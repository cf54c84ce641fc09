// Stand-in for androidx activity's system bar style (SystemBarStyle).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the style of a system bar in edge-to-edge mode: a scrim colour for light and for
 * dark mode, and the test that tells from the resources whether dark mode is on. A style made
 * this way follows the system's night mode.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    /** Takes the Resources and returns a Boolean, true in dark mode. */
    public final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The scrim colour for a dark or a light bar. */
    public final int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
