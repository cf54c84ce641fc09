package unnamed

/**
 * One game of the library as games.json holds it: what was imported and from where, the
 * executable and its architecture, whether it can start, when it was imported and last played,
 * its catalog match and cover, and the executable its installer put in place.
 */
data class GameEntry(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val kind: InstallKind,
    @JvmField val sourceUri: String,
    @JvmField val sourceDisplayName: String,
    @JvmField val sourceSizeBytes: Long?,
    @JvmField val mediaType: SourceKind,
    @JvmField val executableUri: String?,
    @JvmField val executableDisplayName: String?,
    @JvmField val executableArchitecture: CpuArchitecture,
    @JvmField val availability: GameInstallState,
    @JvmField val importedAtEpochMillis: Long,
    @JvmField val lastPlayedAtEpochMillis: Long?,
    @JvmField val metadataState: MetadataState,
    @JvmField val catalogGameId: Long?,
    @JvmField val coverPath: String?,
    @JvmField val metadataResolvedAtEpochMillis: Long?,
    @JvmField val installedExecutablePath: String?,
)
