package unnamed;

/** Where a catalog game is sold: the store's name and the game's id in that store. */
public final class GameStoreLink {
    public final String store;
    public final String externalId;

    public GameStoreLink(String store, String externalId) {
        this.store = store;
        this.externalId = externalId;
    }
}
