/*
 * Unpacks a runtime component's tar or zip archive into a destination folder and checks the result
 * against the unpacked file count and byte size the component declares. extractArchive picks the
 * format and first checks free space; entries then pass through ZipPaths or TarPaths, which
 * resolve each name under the destination root and create parent folders. Every entry is checked
 * against a case-insensitive set of seen paths and against running file, directory and byte
 * counts, and the first breach returns an ExtractFailure. Tar link entries are only queued while
 * reading and are created after every regular entry has been written and the totals match.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.StandardOpenOption
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlin.math.min

/**
 * Extracts runtime component archives (tar or zip) into a folder, checking paths, counts and sizes.
 */
object ArchiveExtraction {
        /**
         * Returns ExtractSuccess, an ExtractFailure naming the first broken rule, or null for an
         * archive format it has no branch for; IOException and UnsafeEntryException can also leave
         * it part-way, with files already written under destination.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun extractArchive(
            spec: RuntimeComponent,
            archive: File,
            destination: File,
            progress: ExtractCallback
        ): ExtractResult? {
            // Both declared values act as hard caps while reading and must match exactly once
            // reading ends.
            val expectedCount = spec.unpackedFileCount
            val expectedSize = spec.unpackedSizeBytes
            // Ordinal 0 takes the tar branch and ordinal 1 the zip branch; any other ordinal is
            // reported through ReportUnexpected and yields null.
            val ordinal = spec.archiveFormat.ordinal
            var result: ExtractResult = ExtractSuccess.INSTANCE
            var total = 0L
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ReportUnexpected.noBranch()
                    return null
                }
                // Zip archive.
                if (destination.usableSpace >= expectedSize) {
                    // Paths are compared and resolved against this absolute, normalized root, so
                    // relative destination names work the same way.
                    val root = destination.toPath().toAbsolutePath().normalize()
                    // Holds lowercased relative paths, so entries that differ only in case or
                    // slash direction count as duplicates.
                    val seen = HashSet<String>()
                    var files = 0
                    ZipInputStream(BufferedInputStream(FileInputStream(archive), 8192)).use { zip ->
                        var directories = 0
                        while (true) {
                            val entry = zip.nextEntry ?: break
                            // An unsafe entry name becomes a failure that carries the error from
                            // the exception.
                            val target = try {
                                ZipPaths.resolveEntry(root, entry.name)
                            } catch (e: UnsafeEntryException) {
                                return ExtractFailure(e.error)
                            }
                            // For example, a resolved target root/Bin\X.dll is stored as
                            // "bin/x.dll".
                            val relative = root.relativize(target).toString().replace('\\', '/')
                                .lowercase(Locale.ROOT)
                            if (!seen.add(relative)) {
                                return ExtractFailure(ExtractError.DuplicatePath)
                            }
                            if (entry.isDirectory) {
                                // Directories may exceed the declared file count by up to 1024;
                                // with expectedCount 10, the 1035th directory fails.
                                directories++
                                if (directories > expectedCount + 1024) {
                                    return ExtractFailure(ExtractError.TooManyDirectories)
                                }
                                ZipPaths.createDirectories(root, target)
                            } else {
                                // Files are counted before any bytes are written, so a surplus
                                // entry is rejected without touching the disk.
                                files++
                                if (files > expectedCount) {
                                    return ExtractFailure(ExtractError.TooManyFiles)
                                }
                                // Checks the size the entry declares against the bytes left in the
                                // budget: with expectedSize 1000 and total 800, an entry declaring
                                // 300 fails because 300 > 200.
                                if (entry.size > expectedSize - total) {
                                    return ExtractFailure(ExtractError.UnpackedSizeExceeded)
                                }
                                // Parent folders are created through ZipPaths with the root, so
                                // the same resolution rules apply to them.
                                ZipPaths.createDirectories(root, target.parent)
                                // A path that already exists on disk, such as one left by an
                                // earlier extraction, is rejected because CREATE_NEW would not
                                // overwrite it.
                                if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) {
                                    return ExtractFailure(ExtractError.DuplicatePath)
                                }
                                BufferedOutputStream(
                                    Files.newOutputStream(target, StandardOpenOption.CREATE_NEW),
                                    65536
                                ).use { output ->
                                    val buffer = ByteArray(65536)
                                    while (true) {
                                        // The declared entry size is only a first check; the bytes
                                        // actually read are also counted against expectedSize,
                                        // which catches entries whose real content is larger.
                                        val read = zip.read(buffer)
                                        if (read <= 0) {
                                            break
                                        }
                                        // total runs across all entries, so the progress callback
                                        // receives the cumulative byte count and the number of
                                        // files so far.
                                        total += read.toLong()
                                        if (total > expectedSize) {
                                            throw UnsafeEntryException(ExtractError.UnpackedSizeExceeded)
                                        }
                                        output.write(buffer, 0, read)
                                        progress.onProgress(total, files)
                                    }
                                }
                                // The file just written must still be a regular file and not a
                                // symbolic link.
                                if (Files.isSymbolicLink(target)) {
                                    return ExtractFailure(ExtractError.SymbolicLink)
                                }
                            }
                            zip.closeEntry()
                        }
                    }
                    // Checks run after the stream is closed: a wrong file count fails first, then
                    // a byte total that does not match the declared size.
                    if (files != expectedCount) {
                        return ExtractFailure(ExtractError.DeclaredFileCountMismatch)
                    }
                    if (total != expectedSize) {
                        result = ExtractFailure(ExtractError.DeclaredSizeMismatch)
                    }
                    return result
                }
                // Reached only when usableSpace is below the declared unpacked size; nothing is
                // read in that case.
                result = ExtractFailure(ExtractError.InsufficientStorage)
            } else {
                // Tar archive.
                if (destination.usableSpace >= expectedSize) {
                    val root = destination.toPath().toAbsolutePath().normalize()
                    val seen = HashSet<String>()
                    // Link entries wait here with their resolved targets until every regular entry
                    // exists.
                    val links = ArrayList<PendingLink>()
                    val source = TarInputSource(BufferedInputStream(FileInputStream(archive), 65536))
                    var files = 0
                    source.use {
                        TarReader(source).use { reader ->
                            var directories = 0
                            while (true) {
                                val entry = reader.nextEntry() ?: break
                                // The archive's own root entry is skipped before path checks, so
                                // it is neither resolved nor counted.
                                if (entry.name == "." || entry.name == "./") {
                                    continue
                                }
                                val target = try {
                                    ZipPaths.resolveEntry(root, entry.name)
                                } catch (e: UnsafeEntryException) {
                                    return ExtractFailure(e.error)
                                }
                                // Uses the same case-insensitive duplicate rule as the zip branch.
                                val relative = root.relativize(target).toString().replace('\\', '/')
                                    .lowercase(Locale.ROOT)
                                if (!seen.add(relative)) {
                                    return ExtractFailure(ExtractError.DuplicatePath)
                                }
                                if (entry.isDirectory()) {
                                    directories++
                                    if (directories > expectedCount + 1024) {
                                        return ExtractFailure(ExtractError.TooManyDirectories)
                                    }
                                    TarPaths.createDirectories(root, target)
                                    TarPaths.applyMode(target, entry)
                                } else {
                                    // The type flag is compared as a character code; 50 and 49 are
                                    // the link types, and every other type goes through the
                                    // regular-file checks.
                                    val type = entry.typeFlag.toInt()
                                    // Type flags '2' and '1' are symbolic and hard links.
                                    if (type != 50 && type != 49) {
                                        // Type 0 or 48 always passes; any other type is rejected
                                        // only if it is 53 or its name ends in "/".
                                        if (type != 0 && type != 48 && (type == 53 || entry.name.endsWith("/"))) {
                                            return ExtractFailure(ExtractError.UnsupportedEntryType)
                                        }
                                        // File count and byte budget follow the same rules as in
                                        // the zip branch.
                                        files++
                                        if (files > expectedCount) {
                                            return ExtractFailure(ExtractError.TooManyFiles)
                                        }
                                        val size = entry.size
                                        // A negative declared size is rejected along with one too
                                        // large for the remaining budget.
                                        if (size < 0L || size > expectedSize - total) {
                                            return ExtractFailure(ExtractError.UnpackedSizeExceeded)
                                        }
                                        TarPaths.createDirectories(root, target.parent)
                                        BufferedOutputStream(
                                            Files.newOutputStream(target, StandardOpenOption.CREATE_NEW),
                                            65536
                                        ).use { output ->
                                            val buffer = ByteArray(65536)
                                            var written = 0L
                                            while (true) {
                                                // Reads are bounded by the entry size so the reader
                                                // never consumes bytes of the next header; a
                                                // 100000-byte entry is read as 65536 bytes and then
                                                // 34464.
                                                val entrySize = entry.size
                                                if (written >= entrySize) {
                                                    break
                                                }
                                                val read = reader.read(buffer, 0, min(65536L, entrySize - written).toInt())
                                                // End of stream before the declared size is reached
                                                // counts as a damaged archive and throws instead of
                                                // returning a failure.
                                                if (read < 0) {
                                                    throw IOException("Truncated tar entry")
                                                }
                                                val count = read.toLong()
                                                written += count
                                                total += count
                                                if (total > expectedSize) {
                                                    throw UnsafeEntryException(ExtractError.UnpackedSizeExceeded)
                                                }
                                                output.write(buffer, 0, read)
                                                progress.onProgress(total, files)
                                            }
                                        }
                                        // Permission bits are applied after the file is closed, as
                                        // they are for directories.
                                        TarPaths.applyMode(target, entry)
                                    } else {
                                        // Links count as files toward the declared count but add
                                        // nothing to the byte total.
                                        files++
                                        if (files > expectedCount) {
                                            return ExtractFailure(ExtractError.TooManyFiles)
                                        }
                                        TarPaths.createDirectories(root, target.parent)
                                        // The target is resolved and checked now, while the
                                        // archive is being read, even though the link itself is
                                        // created later; the last flag marks a hard link.
                                        val linkTarget = try {
                                            TarPaths.resolveLinkTarget(root, target, entry.linkName, entry.typeFlag.toInt() == 49)
                                        } catch (e: UnsafeEntryException) {
                                            return ExtractFailure(e.error)
                                        }
                                        val hard = entry.typeFlag.toInt() == 49
                                        // Progress is still reported for a link entry, with an
                                        // unchanged byte total.
                                        links.add(PendingLink(target, linkTarget, hard))
                                        progress.onProgress(total, files)
                                    }
                                }
                            }
                        }
                    }
                    // The count and size checks run before any link is made, so a mismatch leaves
                    // no links behind.
                    if (files != expectedCount) {
                        return ExtractFailure(ExtractError.DeclaredFileCountMismatch)
                    }
                    if (total != expectedSize) {
                        return ExtractFailure(ExtractError.DeclaredSizeMismatch)
                    }
                    // Links are created only after every regular entry has been written.
                    for (link in links.filter { it.hard }) {
                        val linkTarget = link.target
                        // Hard links are made before symbolic links, so a hard link's target must
                        // be an existing regular entry and never a symbolic link, including one
                        // queued in this archive.
                        if (!Files.exists(linkTarget, LinkOption.NOFOLLOW_LINKS) || Files.isSymbolicLink(linkTarget)) {
                            return ExtractFailure(ExtractError.UnsafePath)
                        }
                        Files.createLink(link.path, linkTarget)
                    }
                    for (link in links.filter { !it.hard }) {
                        // The symbolic link stores a path relative to its own folder: a link at
                        // root/a/b/link pointing to root/a/c/file stores "../c/file".
                        val relativeTarget = link.path.parent.relativize(link.target)
                        Files.createSymbolicLink(link.path, relativeTarget)
                    }
                    return result
                }
                result = ExtractFailure(ExtractError.InsufficientStorage)
            }
            // Only the two insufficient-storage branches reach this return.
            return result
        }
}
