package unnamed;

/** A game's executable as matching compares it: its file name and, when known, its SHA-256 (null otherwise). */
public final class ExecutableInfo {
    public final String name;
    public final String sha256;

    public ExecutableInfo(String name, String sha256) {
        this.name = name;
        this.sha256 = sha256;
    }
}
