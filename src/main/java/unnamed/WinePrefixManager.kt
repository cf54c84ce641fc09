/*
 * Manages Wine prefix directories inside the containers of a RuntimeLayout. A shared base prefix,
 * named from a hash of the profile, is built once and copied into per-game containers. prefixMutex
 * serializes ensureBaseEnvironment and installPrefix. isWinePrefix serves as the validity test for
 * every source, staging copy and destination. An install copies into a staging directory,
 * validates it, moves it into place, and removes any leftover staging in finally.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Comparator
import java.util.UUID

object WinePrefixManager {
	/**
	 * Mutex is not reentrant. prepareBaseEnvironment takes no lock, so it runs under this lock
	 * when called from ensureBaseEnvironment.
	 */
	@JvmField
	val prefixMutex = Mutex()

	@Throws(
		IOException::class,
		NoSuchAlgorithmException::class,
	)
	/**
	 * Returns the existing base prefix when it is valid and otherwise builds it; the result is
	 * null when preparation leaves no valid prefix.
	 */
	suspend fun ensureBaseEnvironment(
		context: Context,
		repository: RuntimeLayout,
		profile: InstalledRuntimeProfile,
	): File? = prefixMutex.withLock {
		val containerName = baseEnvironmentName(profile)
		File(repository.containerDir(containerName), "prefix")
			.takeIf(WinePrefixManager::isWinePrefix)
			?: prepareBaseEnvironment(context = context, repository = repository, profile = profile)
	}

	@Throws(
		IOException::class,
		NoSuchAlgorithmException::class,
	)
	suspend fun installPrefix(
		repository: RuntimeLayout,
		profile: InstalledRuntimeProfile,
		containerName: String,
	): Boolean = prefixMutex.withLock {
		val destination = File(repository.containerDir(containerName), "prefix")
		// Returns false when the destination is already valid and true after a new copy is
		// installed; failed checks throw IllegalStateException.
		if (isWinePrefix(destination)) return false

		val sourcePrefix = File(repository.containerDir(baseEnvironmentName(profile)), "prefix")
		check(isWinePrefix(sourcePrefix)) { "The prepared Wine environment is unavailable" }

		val container = repository.containerDir(containerName).apply {
			check(isDirectory || mkdirs()) { "Could not create the game container" }
		}
		// The random staging name sits in the container's own directory, so a partial copy never
		// occupies the destination path.
		val staging = File(container, ".prefix.${UUID.randomUUID()}.tmp")
		try {
			copyTree(source = sourcePrefix, destination = staging)
			check(isWinePrefix(staging)) { "The Wine environment copy is incomplete" }
			// A destination that exists but is not valid is removed so that the move has no target
			// in the way.
			if (destination.exists()) deleteTree(destination)
			// An atomic move is tried first; if it throws for any reason, a plain move is
			// attempted.
			runCatching {
				Files.move(staging.toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE)
			}.getOrElse { Files.move(staging.toPath(), destination.toPath()) }
			check(isWinePrefix(destination)) { "The Wine environment could not be activated" }
		} finally {
			// Runs on failure as well; after a successful move the staging path no longer exists,
			// so nothing is deleted.
			if (staging.exists()) deleteTree(staging)
		}
		true
	}

	@Throws(
		IOException::class,
		NoSuchAlgorithmException::class,
	)
	suspend fun prepareBaseEnvironment(
		context: Context,
		repository: RuntimeLayout,
		profile: InstalledRuntimeProfile,
	): File? {
		val containerName = baseEnvironmentName(profile)
		val prefix = File(repository.containerDir(containerName), "prefix")
		if (isWinePrefix(prefix)) return prefix
		// Leftover invalid content is deleted before the initializer runs, and getOrThrow rethrows
		// the initializer's failure.
		if (prefix.exists()) deleteTree(prefix)
		WinePrefixInitializer(context, repository)
			.installPrefix(containerName, profile)
			.getOrThrow()
		return prefix.takeIf(WinePrefixManager::isWinePrefix).also {
			if (it == null) Logger2.fail("Wine did not create a usable base environment")
		}
	}

	@Throws(NoSuchAlgorithmException::class)
	fun baseEnvironmentName(profile: InstalledRuntimeProfile): String {
		// The identity is the profile id followed by one "name:version" line per component, in the
		// order given by CollapsibleR(28).
		val identity = buildString {
			append(profile.id)
			profile.components.sortedWith(CollapsibleR(28)).forEach {
				append('\n').append(it.name).append(':').append(it.version)
			}
		}
		// The SHA-256 digest is hex-encoded two digits per byte (a byte of -1 becomes "ff") and
		// cut to 20 characters, giving a name of the form "wine-base-" plus 20 hex digits.
		val digest = MessageDigest.getInstance("SHA-256")
			.digest(identity.toByteArray())
			.joinToString("") { "%02x".format(it) }
			.take(20)
		return "wine-base-$digest"
	}

	@Throws(IOException::class)
	fun copyTree(source: File, destination: File) {
		// The source root is canonicalized before walking. The walk visits parents before
		// children, so each directory exists before its files are copied; links are copied as
		// links, not followed.
		val sourceRoot = source.canonicalFile.toPath()
		val destinationRoot = destination.toPath()
		if (!Files.exists(destinationRoot)) {
			Files.walk(sourceRoot).use { paths ->
				paths.forEach { path ->
					val target = destinationRoot.resolve(sourceRoot.relativize(path).toString())
					if (Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
						Files.createDirectories(target)
					} else {
						Files.copy(path, target, StandardCopyOption.COPY_ATTRIBUTES, LinkOption.NOFOLLOW_LINKS)
					}
				}
			}
			return
		}
		Logger2.fail("Wine copy destination already exists")
	}

	@Throws(IOException::class)
	fun deleteTree(directory: File) {
		// Reverse ordering puts each path before its parent directory, so every directory is
		// already empty when it is deleted.
		if (!Files.exists(directory.toPath())) return
		Files.walk(directory.toPath()).use { paths ->
			paths.sorted(Comparator.reverseOrder()).forEach(Files::delete)
		}
	}

	@Throws(IOException::class)
	fun isWinePrefix(directory: File): Boolean {
		// The path is canonicalized first, and all five entries must exist with the expected file
		// or directory type.
		val root = directory.canonicalFile
		return File(root, "drive_c/windows/system32/kernel32.dll").isFile &&
			File(root, "drive_c/windows/syswow64").isDirectory &&
			File(root, "dosdevices").isDirectory &&
			File(root, "system.reg").isFile &&
			File(root, "user.reg").isFile
	}
}
