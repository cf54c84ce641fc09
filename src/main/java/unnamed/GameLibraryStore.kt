/*
 * Keeps the game library in a JSON file under the app's files directory and mirrors it in a
 * StateFlow that callers observe. Each store looks up a shared LibraryState by the file's
 * canonical path, so every instance on the same file shares one mutex, one cached list and one
 * loaded flag. Each public suspend method takes the mutex and calls syncUnlocked, which loads the
 * file on first use. It then builds a new list and, when that list differs, writes it through
 * writeEntries before publishing it. Extension functions below convert install records and JSON
 * objects to GameEntry values and back.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

internal class GameLibraryStore(application: Application) {
    @JvmField val libraryFile: File = File(application.applicationContext.filesDir, "library/games.json")

    /**
     * Keyed by canonical path, so two stores built from different Application references still
     * land on the same state.
     */
    private val state: LibraryState = states.computeIfAbsent(libraryFile.canonicalPath) { LibraryState() }

    /**
     * Read-only view; only code holding the mutex assigns state.entries.value.
     */
    val games: StateFlow<List<GameEntry>> = state.entries.asStateFlow()

    /**
     * The first call reads the file; later calls return at once because the loaded flag is set.
     */
    suspend fun syncOnce() {
        state.mutex.withLock {
            syncUnlocked()
        }
    }

    suspend fun updateMetadata(entryId: String, update: EntryMetadata) {
        state.mutex.withLock {
            syncUnlocked()
            // Only the matching id is rewritten; an unknown id leaves every entry alone, so the
            // list compares equal and nothing is written.
            val updated = state.entries.value.map { entry ->
                if (entry.id == entryId) {
                    entry.copy(
                        title = update.title,
                        metadataState = update.status,
                        catalogGameId = update.catalogGameId,
                        coverPath = update.coverPath,
                        metadataResolvedAtEpochMillis = update.resolvedAtEpochMillis,
                    )
                } else {
                    entry
                }
            }.sortedBy { it.title.lowercase(Locale.ROOT) }
            // Comparison with != skips the disk write and the flow emission when the update
            // changed nothing.
            if (updated != state.entries.value) {
                writeEntries(updated)
                state.entries.value = updated
            }
        }
    }

    suspend fun refreshAvailability(scanOutcome: ScanOutcome) {
        state.mutex.withLock {
            syncUnlocked()
            val updated = state.entries.value.map { cached ->
                val availability = when {
                    // When the scan is not Ready, every entry becomes RuntimeRequired, including
                    // ones previously marked ReadyToLaunch.
                    scanOutcome !is ScanOutcome.Ready -> GameInstallState.RuntimeRequired
                    // An Installer or Archive with a recorded executable path counts as installed
                    // and falls through to ReadyToLaunch.
                    cached.installedExecutablePath == null &&
                        (cached.kind == InstallKind.Installer || cached.kind == InstallKind.Archive) ->
                        GameInstallState.ReadyToInstall
                    else -> GameInstallState.ReadyToLaunch
                }
                cached.copy(availability = availability)
            }
            if (updated != state.entries.value) {
                writeEntries(updated)
                state.entries.value = updated
            }
        }
    }

    /**
     * Appends without checking for an existing id, then re-sorts; the file is written on every
     * call.
     */
    suspend fun addInstall(
        install: InstallRecord,
        scanOutcome: ScanOutcome,
    ): GameEntry = state.mutex.withLock {
        syncUnlocked()
        val entry = install.toGameEntry(scanOutcome)
        val updated = (state.entries.value + entry).sortedBy { it.title.lowercase(Locale.ROOT) }
        writeEntries(updated)
        state.entries.value = updated
        entry
    }

    suspend fun markExecutableInstalled(
        entryId: String,
        executablePath: String,
    ) {
        // Canonicalizing resolves ".." and symbolic links before the checks, and this form is what
        // gets stored.
        val canonicalPath = File(executablePath).canonicalFile
        // The check runs before the lock, so a missing file or a non-.exe path throws
        // IllegalArgumentException without touching the library.
        require(canonicalPath.isFile && canonicalPath.extension.equals("exe", ignoreCase = true)) {
            "Installed game executable is unavailable"
        }

        state.mutex.withLock {
            syncUnlocked()
            val current = state.entries.value
            // The id check runs after syncUnlocked, so it sees entries loaded from disk, not only
            // those added in this process.
            if (current.none { it.id == entryId }) {
                throw IllegalArgumentException("Library entry is unavailable")
            }
            val updated = state.entries.value.map { entry ->
                if (entry.id != entryId) {
                    entry
                } else {
                    entry.copy(
                        availability = GameInstallState.ReadyToLaunch,
                        installedExecutablePath = canonicalPath.canonicalPath,
                    )
                }
            }
            if (updated != state.entries.value) {
                writeEntries(updated)
                state.entries.value = updated
            }
        }
    }

    /**
     * Caller must hold state.mutex. If loading throws, stateLoaded stays false and the next call
     * retries the read.
     */
    private suspend fun syncUnlocked() {
        if (state.stateLoaded) return
        val loaded = withContext(Dispatchers.IO) {
            loadEntries()
        }
        // The fold appends each entry in order, so the result matches the file's content and only
        // sorting can reorder it. Example: titles "beta", "Alpha" become "Alpha", "beta", the
        // lists differ, and the file is rewritten sorted.
        val normalized = loaded.fold(emptyList<GameEntry>()) { merged, entry -> merged + entry }
            .sortedBy { it.title.lowercase(Locale.ROOT) }
        if (normalized != loaded) {
            writeEntries(normalized)
        }
        state.entries.value = normalized
        state.stateLoaded = true
    }

    private fun loadEntries(): List<GameEntry> {
        // A missing file yields an empty library rather than an error.
        if (!libraryFile.isFile) return emptyList()
        // Malformed JSON throws JSONException out of the load.
        val root = JSONObject(libraryFile.readText())
        // Schemas 1 and 2 are read, as by the Java reader; any other fails the load.
        check(root.getInt("schema") in 1..2) { "Unsupported PC library schema" }
        val values = root.getJSONArray("entries")
        // One bad element fails the whole load; no partial list is returned.
        return (0 until values.length()).map { index ->
            values.getJSONObject(index).toGameEntry()
        }
    }

    private suspend fun writeEntries(entries: List<GameEntry>) {
        withContext(Dispatchers.IO) {
            // Creates the library directory on the first write.
            libraryFile.parentFile?.mkdirs()
            val root = JSONObject()
                .put("schema", 2).put("entries", JSONArray().apply {
                    entries.forEach { put(it.toJson()) }
                })
            // Writing to a sibling temp file and moving it over games.json means that, when the
            // atomic move works, readers see either the old or the new file, never a partial one.
            val temporary = File(libraryFile.parentFile, "${libraryFile.name}.tmp")
            temporary.writeText(root.toString())
            try {
                Files.move(
                    temporary.toPath(),
                    libraryFile.toPath(),
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING,
                )
            } catch (e: AtomicMoveNotSupportedException) {
                // When the file system rejects atomic moves, a plain replacing move is used
                // instead.
                Files.move(
                    temporary.toPath(),
                    libraryFile.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                )
            }
        }
    }

    companion object {
        // One shared state per library file, so every store on the same file uses one lock and cache.
        private val states = ConcurrentHashMap<String, LibraryState>()

        /** The entry and value helpers the Java reader and writer of games.json share with this store. */
        @JvmStatic fun toJson(entry: GameEntry): JSONObject = entry.toJson()
        @JvmStatic fun getOptionalLong(json: JSONObject, name: String): Long? = json.getOptionalLong(name)
        @JvmStatic fun getOptionalString(json: JSONObject, name: String): String? = json.getOptionalString(name)
    }
}

/**
 * Kind precedence: an archive source wins over any target type. For example, an archive whose
 * target type is Installer becomes Archive.
 */
private fun InstallRecord.toGameEntry(scanOutcome: ScanOutcome?): GameEntry {
    val kind = when {
        source.mediaType == SourceKind.Archive -> InstallKind.Archive
        targetType == TargetType.Installer -> InstallKind.Installer
        targetType == TargetType.Directory -> InstallKind.GameDirectory
        else -> InstallKind.PortableExecutable
    }
    // Mirrors refreshAvailability's rule, except that a fresh record never has an installed
    // executable.
    val availability = when {
        scanOutcome !is ScanOutcome.Ready -> GameInstallState.RuntimeRequired
        kind == InstallKind.Installer || kind == InstallKind.Archive -> GameInstallState.ReadyToInstall
        else -> GameInstallState.ReadyToLaunch
    }
    return GameEntry(
        id = id,
        title = displayTitle(source.executableDisplayName ?: source.displayName),
        kind = kind,
        sourceUri = source.uri,
        sourceDisplayName = source.displayName,
        sourceSizeBytes = source.sizeBytes,
        mediaType = source.mediaType,
        executableUri = source.executableUri,
        executableDisplayName = source.executableDisplayName,
        executableArchitecture = source.executableArchitecture,
        availability = availability,
        importedAtEpochMillis = importedAtEpochMillis,
        lastPlayedAtEpochMillis = null,
        metadataState = MetadataState.Pending,
        catalogGameId = null,
        coverPath = null,
        metadataResolvedAtEpochMillis = null,
        installedExecutablePath = null,
    )
}

/**
 * Enums are stored by name and optional values go through putNullable, so every key is present in
 * each object.
 */
private fun GameEntry.toJson(): JSONObject = JSONObject()
    .put("id", id)
    .put("title", title)
    .put("kind", kind.name)
    .put("sourceUri", sourceUri)
    .put("sourceDisplayName", sourceDisplayName)
    .putNullable("sourceSizeBytes", sourceSizeBytes)
    .put("mediaType", mediaType.name)
    .putNullable("executableUri", executableUri)
    .putNullable("executableDisplayName", executableDisplayName)
    .put("executableArchitecture", executableArchitecture.name)
    .put("availability", availability.name)
    .put("importedAtEpochMillis", importedAtEpochMillis)
    .putNullable("lastPlayedAtEpochMillis", lastPlayedAtEpochMillis)
    .put("metadataState", metadataState.name)
    .putNullable("catalogGameId", catalogGameId)
    .putNullable("coverPath", coverPath)
    .putNullable("metadataResolvedAtEpochMillis", metadataResolvedAtEpochMillis)
    .putNullable("installedExecutablePath", installedExecutablePath)

/**
 * Required keys use getString or getLong, which throw JSONException when missing. Unknown enum
 * names make valueOf throw IllegalArgumentException.
 */
private fun JSONObject.toGameEntry(): GameEntry = GameEntry(
    id = getString("id"),
    title = getString("title"),
    kind = InstallKind.valueOf(getString("kind")),
    sourceUri = getString("sourceUri"),
    sourceDisplayName = getString("sourceDisplayName"),
    sourceSizeBytes = getOptionalLong("sourceSizeBytes"),
    mediaType = SourceKind.valueOf(getString("mediaType")),
    executableUri = getOptionalString("executableUri"),
    executableDisplayName = getOptionalString("executableDisplayName"),
    executableArchitecture = CpuArchitecture.valueOf(getString("executableArchitecture")),
    availability = GameInstallState.valueOf(getString("availability")),
    importedAtEpochMillis = getLong("importedAtEpochMillis"),
    lastPlayedAtEpochMillis = getOptionalLong("lastPlayedAtEpochMillis"),
    metadataState = MetadataState.valueOf(getString("metadataState")),
    catalogGameId = getOptionalLong("catalogGameId"),
    coverPath = getOptionalString("coverPath"),
    metadataResolvedAtEpochMillis = getOptionalLong("metadataResolvedAtEpochMillis"),
    installedExecutablePath = getOptionalString("installedExecutablePath"),
)

/**
 * org.json drops a key when put is given null, so JSONObject.NULL keeps the key present with an
 * explicit null.
 */
private fun JSONObject.putNullable(name: String, value: Any?): JSONObject = put(name, value ?: JSONObject.NULL)

/**
 * A key that is missing and a key explicitly set to null both read back as null.
 */
private fun JSONObject.getOptionalString(name: String): String? =
    if (has(name) && !isNull(name)) getString(name) else null

/**
 * Same rule as getOptionalString; getLong can also coerce numeric strings.
 */
private fun JSONObject.getOptionalLong(name: String): Long? =
    if (has(name) && !isNull(name)) getLong(name) else null
