package unnamed;

/** An entry known by the id of its home. */
public final class HomeEntry {
    public final String homeId;

    public HomeEntry(String homeId) {
        this.homeId = homeId;
    }
}
