package unnamed;

import java.io.File;

/**
 * What the session's guest display is set up with: the game's directory and whether the guest
 * renders directly to the display.
 */
public final class GuestDisplayConfig {
    public final File gameDirectory;
    public final boolean directRendering;

    public GuestDisplayConfig(File gameDirectory, boolean directRendering) {
        this.gameDirectory = gameDirectory;
        this.directRendering = directRendering;
    }
}
