package unnamed;

/**
 * An inspected import source: its document uri, name, size and MIME type when known, its kind,
 * and the executable chosen in it with that executable's architecture (Unknown when there is none).
 */
public final class SourceInfo {
    public final String uri;
    public final String displayName;
    public final Long sizeBytes;
    public final String mimeType;
    public final SourceKind mediaType;
    public final String executableUri;
    public final String executableDisplayName;
    public final CpuArchitecture executableArchitecture;

    public SourceInfo(String uri, String displayName, Long sizeBytes, String mimeType, SourceKind mediaType,
            String executableUri, String executableDisplayName, CpuArchitecture executableArchitecture) {
        this.uri = uri;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.mediaType = mediaType;
        this.executableUri = executableUri;
        this.executableDisplayName = executableDisplayName;
        this.executableArchitecture = executableArchitecture;
    }
}
