package unnamed;

/**
 * One place a game keeps its saves: an id (a letter or digit, then up to 63 letters, digits, '.',
 * '_' or '-'; the folder's name in a save archive), the known Windows user folder it lies in, and
 * its slash-separated path below that folder, empty for the folder itself.
 */
public final class SaveLocation {
    public final String id;
    public final KnownFolder root;
    public final String path;

    public SaveLocation(String id, KnownFolder root, String path) {
        this.id = id;
        this.root = root;
        this.path = path;
    }
}
