package unnamed;

/**
 * What ComponentDownloader.download ends with: a verified archive, a cancelled download, a
 * component the manifest describes badly, or an archive that failed verification.
 */
public interface DownloadResult {
}
