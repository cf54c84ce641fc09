package unnamed;

/** What a save import wrote into the Wine prefix: the number of save files. */
public final class ImportResult {
    public final int fileCount;

    public ImportResult(int fileCount) {
        this.fileCount = fileCount;
    }
}
