// Stand-in for a holder of Kotlin's file helpers (kotlin.io.FilesKt), under the names its callers
// use, and the data store file location of androidx.datastore.
package unnamed;

import android.content.Context;
import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * File helpers under the names the callers use.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The whole file as text in the charset. */
    public static final String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /** Replaces the file's content with the text in the charset. */
    public static final void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    /** Replaces the file's content with the text in UTF-8. */
    public static final void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** Deletes the file or the directory with everything in it; true when all of it went. */
    public static final boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** The file for relative under base; an absolute relative is returned as it is. */
    public static final File resolve(File base, String relative) {
        return FilesKt.resolve(base, relative);
    }

    /** The path of file relative to base; throws IllegalArgumentException when there is none. */
    public static final File relativeTo(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    /** The file's path with '/' as the separator. */
    public static final String toSlashPath(File file) {
        return FilesKt.getInvariantSeparatorsPath(file);
    }

    /** Same as toSlashPath. */
    public static final String pathString(File file) {
        return FilesKt.getInvariantSeparatorsPath(file);
    }

    /** The part of the file name after its last '.', or "" when there is none. */
    public static final String extension(File file) {
        return FilesKt.getExtension(file);
    }

    /** The data store file of that name: datastore/name in the application's files directory. */
    public static final File dataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name);
    }
}
