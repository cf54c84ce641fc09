package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Properties;
import kotlin.text.Regex;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameFileManager {
    public static final Regex validNamePattern = new Regex("[a-zA-Z0-9][a-zA-Z0-9._-]{0,63}");
    public static final Regex illegalCharPattern = new Regex("[\\\\/:*?\"<>|\\u0000-\\u001F]");
    public final ContentResolver contentResolver;

    public GameFileManager(Application application) {
        this.contentResolver = application.getApplicationContext().getContentResolver();
    }

    public static void removeGameDirectory(File gameDirectory, File filesRoot) throws IOException {
        File canonicalDirectory = gameDirectory.getCanonicalFile();
        if (!Intrinsics.areEqual(canonicalDirectory.getParentFile(), filesRoot) || canonicalDirectory.equals(filesRoot)) {
            Logger2.reject("Unsafe game directory removal");
        } else if (!FileUtils.deleteRecursively(canonicalDirectory)) {
            Logger2.error("Could not replace materialized game files");
        }
    }

    public static String sanitizeFileName(String value) {
        String normalized = illegalCharPattern.replace(value, "_");
        String withoutEdgeDots = StringUtils.trimChar(StringUtils.trim(normalized).toString(), '.');
        String bounded = StringUtils.take(withoutEdgeDots, 180);
        return StringUtils.isBlank(bounded) ? "file" : bounded;
    }

    public static void writeSourceMetadata(File directory, GameSource source, String executableRelativePath) throws IOException {
        Properties metadata = new Properties();
        metadata.setProperty("sourceUri", source.sourceUri);
        String str = source.executableUri;
        if (str == null) {
            str = "";
        }
        metadata.setProperty("executableUri", str);
        metadata.setProperty("executablePath", executableRelativePath);
        FileOutputStream output = new FileOutputStream(new File(directory, ".emucorep-source"));
        try {
            metadata.store(output, null);
        } catch (Throwable e) {
            CloseableKt.closeFinally(output, e);
            throw e;
        }
        output.close();
    }

    public final long copyDocument(Uri uri, File destination, Long expectedBytes) throws IOException {
        long bytes = 0L;
        File parent = destination.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            Logger2.error("Could not create game directory");
            return 0L;
        }
        File temp = new File(destination.getParentFile(), "." + destination.getName() + ".part");
        try {
            InputStream input = this.contentResolver.openInputStream(uri);
            if (input == null) {
                throw new IllegalStateException("Game file cannot be opened");
            }
            try {
                BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(temp), 8192);
                try {
                    byte[] buffer = new byte[262144];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        bytes = Math.addExact(bytes, read);
                        if (bytes > 34359738368L) {
                            throw new IllegalStateException("Game file is too large");
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(input, e);
                throw e;
            }
            input.close();
            if (expectedBytes != null && bytes != expectedBytes.longValue()) {
                throw new IllegalStateException("Game file is incomplete");
            }
            Files.move(temp.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return bytes;
        } finally {
            temp.delete();
        }
    }

    public final File findExecutable(GameSource gameSource, File gameDirectory) throws IOException {
        Uri sourceTreeUri = Uri.parse(gameSource.sourceUri);
        String rootDocumentId = DocumentsContract.getTreeDocumentId(sourceTreeUri);
        String executableUriValue = gameSource.executableUri;
        Uri executableUri;
        String executableDocumentId;
        if (executableUriValue != null && (executableUri = Uri.parse(executableUriValue)) != null) {
            String documentId;
            try {
                documentId = DocumentsContract.getDocumentId(executableUri);
            } catch (Throwable e) {
                // without a document id the executable is matched by its name
                documentId = null;
            }
            executableDocumentId = documentId;
        } else {
            executableDocumentId = null;
        }
        ArrayDeque<DirectoryEntry> directories = new ArrayDeque<>();
        Objects.requireNonNull(rootDocumentId);
        int totalFiles = 0;
        directories.addLast(new DirectoryEntry(rootDocumentId, gameDirectory, 0));
        File selectedExecutable = null;
        long totalBytes = 0L;
        while (!directories.isEmpty()) {
            DirectoryEntry directoryEntry = directories.removeFirst();
            if (directoryEntry.depth > 32) {
                Logger2.error("Game directory is too deeply nested");
                return null;
            }
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(sourceTreeUri, directoryEntry.documentId);
            String[] projection = {"document_id", "_display_name", "mime_type", "_size"};
            Cursor cursor = this.contentResolver.query(childrenUri, projection, null, null, null);
            if (cursor == null) {
                Logger2.error("Game directory cannot be read");
                return null;
            }
            try {
                int documentIdColumn = cursor.getColumnIndexOrThrow("document_id");
                int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
                int sizeColumn = cursor.getColumnIndex("_size");
                while (cursor.moveToNext()) {
                    String documentId = cursor.getString(documentIdColumn);
                    String displayName = cursor.getString(nameColumn);
                    String mimeType = cursor.getString(mimeColumn);
                    Objects.requireNonNull(displayName);
                    String childName = sanitizeFileName(displayName);
                    File child = new File(directoryEntry.directory, childName).getCanonicalFile();
                    if (!child.toPath().startsWith(gameDirectory.toPath()) || child.equals(gameDirectory)) {
                        throw new IllegalArgumentException("Game source contains an unsafe path");
                    }
                    if (Intrinsics.areEqual(mimeType, "vnd.android.document/directory")) {
                        if (!child.isDirectory() && !child.mkdirs()) {
                            throw new IllegalStateException("Could not create game directory");
                        }
                        Objects.requireNonNull(documentId);
                        directories.addLast(new DirectoryEntry(documentId, child, directoryEntry.depth + 1));
                        continue;
                    }
                    totalFiles++;
                    if (totalFiles > 200000) {
                        throw new IllegalStateException("Game directory contains too many files");
                    }
                    // a missing or negative reported size counts as unknown
                    Long size = null;
                    if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) {
                        long reportedSize = cursor.getLong(sizeColumn);
                        if (reportedSize >= 0L) {
                            size = reportedSize;
                        }
                    }
                    long knownSize = size != null ? size : 0L;
                    totalBytes = Math.addExact(totalBytes, knownSize);
                    if (totalBytes > 34359738368L) {
                        throw new IllegalStateException("Game directory is too large");
                    }
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(sourceTreeUri, documentId);
                    Objects.requireNonNull(documentUri);
                    long copiedBytes = copyDocument(documentUri, child, size);
                    if (size == null) {
                        totalBytes = Math.addExact(totalBytes, copiedBytes);
                        if (totalBytes > 34359738368L) {
                            throw new IllegalStateException("Game directory is too large");
                        }
                    }
                    if (Intrinsics.areEqual(documentId, executableDocumentId) || executableDocumentId == null && displayName.equalsIgnoreCase(gameSource.executableName)) {
                        selectedExecutable = child;
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        }
        if (selectedExecutable != null) {
            return selectedExecutable;
        }
        Logger2.reject("Selected game executable was not found");
        return null;
    }
}
