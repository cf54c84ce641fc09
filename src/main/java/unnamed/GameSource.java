package unnamed;

/**
 * A library game's files to put into its container: the game's id, the picked document (a folder
 * tree or a file), the chosen executable's uri and name, and the file name a single file takes.
 */
public final class GameSource {
    public final String id;
    public final String sourceUri;
    public final String executableUri;
    public final String executableName;
    public final boolean isDirectory;
    public final String fileName;

    public GameSource(String id, String sourceUri, String executableUri, String executableName, boolean isDirectory,
            String fileName) {
        this.id = id;
        this.sourceUri = sourceUri;
        this.executableUri = executableUri;
        this.executableName = executableName;
        this.isDirectory = isDirectory;
        this.fileName = fileName;
    }
}
