package unnamed;

/** A picked document's display name, its size and MIME type when the provider reports them. */
public final class SourceMetadata {
    public final String displayName;
    public final Long size;
    public final String mimeType;

    public SourceMetadata(String displayName, Long size, String mimeType) {
        this.displayName = displayName;
        this.size = size;
        this.mimeType = mimeType;
    }
}
