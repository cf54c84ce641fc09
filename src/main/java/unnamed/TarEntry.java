package unnamed;

/**
 * One tar header: name, the type flag byte ('0' or NUL for a file, '1' hard link, '2' symbolic
 * link, '5' directory), size, link target and permission bits.
 */
public final class TarEntry {
    public final String name;
    public final byte typeFlag;
    public final long size;
    public final String linkName;
    public final int mode;

    public TarEntry(String name, byte typeFlag, long size, String linkName, int mode) {
        this.name = name;
        this.typeFlag = typeFlag;
        this.size = size;
        this.linkName = linkName;
        this.mode = mode;
    }

    public final boolean isDirectory() {
        return this.typeFlag == '5' || this.name.endsWith("/");
    }
}
