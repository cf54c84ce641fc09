package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Writes a game's save files to a zip and reads them back into its Wine prefix. Each file is stored
 * as "<location id>/<path inside the location>", within the SaveArchiveLimits: 50,000 entries,
 * 4 GiB each, 16 GiB in total.
 */
public final class SaveArchiver {
    public static final int MAXIMUM_ENTRIES = 50000;
    public static final long MAXIMUM_ENTRY_BYTES = 4294967296L;
    public static final long MAXIMUM_TOTAL_BYTES = 17179869184L;

    /** Writes the scan's save files to output as a zip; output stays open for the caller to close. */
    public final void writeArchive(GameData data, OutputStream output) throws IOException {
        List files = data.saveFiles;
        if (files.size() > MAXIMUM_ENTRIES) {
            throw new IOException("Save archive has too many files");
        }
        ZipOutputStream zip = new ZipOutputStream(output);
        long totalBytes = 0L;
        byte[] buffer = new byte[8192];
        for (Object item : files) {
            PathEntry entry = (PathEntry) item;
            long size = entry.file.length();
            totalBytes += size;
            if (size > MAXIMUM_ENTRY_BYTES || totalBytes > MAXIMUM_TOTAL_BYTES) {
                throw new IOException("Save archive is too large");
            }
            zip.putNextEntry(new ZipEntry(entry.locationKey + "/" + entry.relativePath));
            try (InputStream input = new FileInputStream(entry.file)) {
                int read;
                while ((read = input.read(buffer)) != -1) {
                    zip.write(buffer, 0, read);
                }
            }
            zip.closeEntry();
        }
        zip.finish();
        zip.flush();
    }

    /**
     * Writes every file of the zip read from input into its save location in the Wine prefix at
     * prefixDirectory, replacing files of the same path. Entries outside spec's locations, unsafe
     * paths and archives beyond the limits throw.
     */
    public static ImportResult importArchive(SaveArchiver archiver, InputStream input, File prefixDirectory, GameSaveSpec spec) throws IOException {
        File prefix = WinePrefixScanner.validatePrefix(prefixDirectory);
        String userName = new WinePrefixScanner().findUserName(prefix);
        Map<String, File> directories = new HashMap<>();
        for (Object item : WinePrefixScanner.collectSaveLocations(prefix, spec, userName)) {
            ResolvedSaveLocation location = (ResolvedSaveLocation) item;
            directories.put(location.location.id, location.directory);
        }
        ZipInputStream zip = new ZipInputStream(input);
        int fileCount = 0;
        long totalBytes = 0L;
        byte[] buffer = new byte[8192];
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (entry.isDirectory()) {
                continue;
            }
            if (++fileCount > MAXIMUM_ENTRIES) {
                throw new IOException("Save archive has too many files");
            }
            String name = entry.getName().replace('\\', '/');
            int slash = name.indexOf('/');
            File directory = slash > 0 ? directories.get(name.substring(0, slash)) : null;
            if (directory == null) {
                throw new IOException("Save archive entry is outside the game's save locations");
            }
            File target = WinePrefixScanner.resolveInside(directory, SavePathValidator.sanitizeSavePath(name.substring(slash + 1), false));
            File parent = target.getParentFile();
            if (!parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Could not create save directory");
            }
            // Each file is written beside its target first, so a failed import leaves no partial file.
            File temporary = new File(parent, "." + target.getName() + "." + UUID.randomUUID() + ".tmp");
            try {
                long entryBytes = 0L;
                try (OutputStream output = new FileOutputStream(temporary)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        entryBytes += read;
                        totalBytes += read;
                        if (entryBytes > MAXIMUM_ENTRY_BYTES || totalBytes > MAXIMUM_TOTAL_BYTES) {
                            throw new IOException("Save archive is too large");
                        }
                        output.write(buffer, 0, read);
                    }
                }
                replaceFile(temporary, target, true);
            } finally {
                temporary.delete();
            }
        }
        return new ImportResult(fileCount);
    }

    /** Moves source onto target, atomically where the file system allows; replace allows an existing target. */
    public static void replaceFile(File source, File target, boolean replace) throws IOException {
        StandardCopyOption[] options = replace
                ? new StandardCopyOption[] { StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING }
                : new StandardCopyOption[] { StandardCopyOption.ATOMIC_MOVE };
        try {
            Files.move(source.toPath(), target.toPath(), options);
        } catch (AtomicMoveNotSupportedException ignored) {
            if (replace) {
                Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                Files.move(source.toPath(), target.toPath());
            }
        }
    }
}
