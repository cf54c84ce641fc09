package unnamed;

import java.util.List;

/**
 * Where one game keeps its saves: the key of the game that owns them (its backups go under
 * files/save-backups/ by this key) and its save locations, each a folder relative to a known
 * Windows user folder of the Wine prefix.
 */
public final class GameSaveSpec {
    public final String ownerKey;
    public final List saveLocations;

    public GameSaveSpec(String ownerKey, List saveLocations) {
        this.ownerKey = ownerKey;
        this.saveLocations = saveLocations;
    }
}
