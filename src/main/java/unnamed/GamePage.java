package unnamed;

import java.util.ArrayList;

/**
 * One page of catalog games from GameCatalogDatabase.queryGames, starting at offset; nextOffset is
 * where the next page starts, or null when this is the last page.
 */
public final class GamePage {
    public final ArrayList<PcCatalogSummary> entries;
    public final int offset;
    public final Integer nextOffset;

    public GamePage(ArrayList<PcCatalogSummary> entries, int offset, Integer nextOffset) {
        this.entries = entries;
        this.offset = offset;
        this.nextOffset = nextOffset;
    }
}
