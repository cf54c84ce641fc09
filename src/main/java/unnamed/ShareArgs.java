package unnamed;

import java.io.File;

/** What the Save Manager scans, exports and imports for one game: its Wine prefix directory and where the game keeps its saves in it. */
public final class ShareArgs {
    public final File file;
    public final GameSaveSpec options;

    public ShareArgs(File file, GameSaveSpec options) {
        this.file = file;
        this.options = options;
    }
}
