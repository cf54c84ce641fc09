package unnamed;

import java.io.File;

/** A game's save location as a scan resolved it in one Wine prefix: the location and its directory there. */
public final class ResolvedSaveLocation {
    public final SaveLocation location;
    public final File directory;

    public ResolvedSaveLocation(SaveLocation location, File directory) {
        this.location = location;
        this.directory = directory;
    }
}
