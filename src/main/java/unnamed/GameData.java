package unnamed;

import java.io.File;
import java.util.List;

/**
 * What a scan of a Wine prefix found for one game's saves: the save spec scanned for, the prefix,
 * the prefix's user, the save locations resolved in it, the save files (ordered by location key,
 * then relative path) and when the scan ran.
 */
public final class GameData {
    public final GameSaveSpec spec;
    public final File prefixDirectory;
    public final String userName;
    public final List locations;
    public final List saveFiles;
    public final long scannedAtEpochMillis;

    public GameData(GameSaveSpec spec, File prefixDirectory, String userName, List locations, List saveFiles, long scannedAtEpochMillis) {
        this.spec = spec;
        this.prefixDirectory = prefixDirectory;
        this.userName = userName;
        this.locations = locations;
        this.saveFiles = saveFiles;
        this.scannedAtEpochMillis = scannedAtEpochMillis;
    }
}
