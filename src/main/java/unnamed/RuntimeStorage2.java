/*
 * Keeps a runtime manifest and its properties metadata in a per-app directory, or turns those two
 * paths into symbolic links to a guest root filesystem. Writes go through a temporary file in the
 * destination directory that is synced and then moved over the target, atomically where the
 * filesystem allows. Reads and writes of the manifest pair are serialized on one static lock. The
 * constructor mode picks the layout: mode 1 uses alias names in the canonical app data directory,
 * and any other mode uses a cache folder under the no-backup files directory.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.Result;
import kotlin.io.FilesKt;

public final class RuntimeStorage2
{
    public final File cacheDir;
    public final File manifestFile;
    public final File metadataFile;
    /**
     * The lock is static, so every instance in the process shares it, whatever directory that
     * instance uses.
     */
    public static final Object lock = new Object();

    public static void writeAtomically(File file, byte[] bytes) throws IOException
    {
        // Creating the temporary file beside the target keeps the move on one filesystem, which a
        // rename needs.
        File outputFile = File.createTempFile(FormatUtils.concat(".", file.getName(), "."), ".tmp", file.getParentFile());
        try
        {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            try
            {
                fileOutputStream.write(bytes);
                // Syncing before the move makes the new bytes reach storage before they become
                // visible under the real name.
                fileOutputStream.getFD().sync();
            }
            catch (Throwable arbitraryThrowable)
            {
                try
                {
                    throw arbitraryThrowable;
                }
                catch (Throwable arbitraryThrowable2)
                {
                    // Closes the stream, attaching any close failure to the original error, and
                    // then rethrows that error.
                    CloseableKt.closeFinally(fileOutputStream, arbitraryThrowable);
                    throw arbitraryThrowable2;
                }
            }
            fileOutputStream.close();
            Object moved;
            try
            {
                moved = Files.move(outputFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            }
            catch (Throwable error)
            {
                moved = new Result.Failure(error);
            }
            // Fall back to a plain replace when the atomic move is not supported
            if (ResultUtils.exceptionOrNull(moved) != null)
            {
                Files.move(outputFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        finally
        {
            // After a successful move the temporary name no longer exists, so this delete does
            // nothing; it removes leftovers only when writing or moving failed.
            outputFile.delete();
        }
    }

    public File prepareVortekCache(RuntimeLayout runtimePlan, File guestRoot) throws IOException
    {
        // Both paths are canonicalized so that symbolic links and dot segments cannot make a root
        // outside the component storage look as if it were inside.
        Path path = runtimePlan.components.getCanonicalFile().toPath();
        File f = guestRoot.getCanonicalFile();
        // guestRoot must be an existing directory strictly below the component storage, and the
        // storage root itself is rejected.
        if (!f.isDirectory()
            || !f.toPath().startsWith(path)
            || Intrinsics.areEqual(f.toPath(), path)
        ) {
            Logger2.invalidArgument("Runtime root filesystem is outside component storage");
            return null;
        }
        // manifestFile and metadataFile both become links to the same root, and null is returned
        // if the vortek folder under cacheDir cannot be created.
        replaceWithSymlink(manifestFile, f);
        replaceWithSymlink(metadataFile, f);
        File vortekCacheDir = new File(cacheDir, "vortek");
        if (!vortekCacheDir.isDirectory() && !vortekCacheDir.mkdirs())
        {
            Logger2.error("Vortek cache directory could not be prepared");
            return null;
        }
        return manifestFile;
    }

    /**
     * Points alias at target as a symbolic link, leaves an existing matching link untouched and
     * refuses to overwrite a real file or directory; these problems are logged rather than thrown,
     * while IO failures during linking still propagate.
     */
    public void replaceWithSymlink(File alias, File target) throws IOException
    {
        if (Files.isSymbolicLink(alias.toPath()))
        {
            Object canonical;
            try
            {
                canonical = alias.getCanonicalFile();
            }
            catch (Throwable error)
            {
                canonical = new Result.Failure(error);
            }
            // A link whose resolution fails counts as not matching and is replaced, and the
            // comparison assumes target is canonical, as prepareVortekCache passes it.
            if (Intrinsics.areEqual(canonical instanceof Result.Failure ? null : canonical, target)) return;
        }
        else if (Files.exists(alias.toPath(), new LinkOption[] { LinkOption.NOFOLLOW_LINKS }))
        {
            Logger2.error("Runtime root alias is not a symbolic link");
            return;
        }
        // The random suffix keeps concurrent callers from colliding, and the temporary link lives
        // in cacheDir, the same directory as both aliases, so the move stays within one directory.
        String m = "." + alias.getName() + "-" + UUID.randomUUID();
        File temp = new File(cacheDir, m);
        try
        {
            Files.createSymbolicLink(temp.toPath(), target.toPath());
            Object moved;
            try
            {
                moved = Files.move(temp.toPath(), alias.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            }
            catch (Throwable error)
            {
                moved = new Result.Failure(error);
            }
            if (ResultUtils.exceptionOrNull(moved) != null)
            {
                Files.move(temp.toPath(), alias.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        finally
        {
            Files.deleteIfExists(temp.toPath());
        }
        // Confirms that the alias ended up as a link resolving to target, and otherwise only logs.
        if (!Files.isSymbolicLink(alias.toPath()) || !Intrinsics.areEqual(alias.getCanonicalFile(), target))
        {
            Logger2.error("Runtime root alias could not be activated");
        }
    }

    public CachedRuntimeManifest readManifest() throws IOException
    {
        synchronized (lock)
        {
            // A missing manifest means nothing is cached, while missing metadata is tolerated and
            // leaves the properties empty.
            if (!manifestFile.isFile()) return null;
            Properties properties = new Properties();
            if (metadataFile.isFile()) {
                FileInputStream fileInputStream = new FileInputStream(metadataFile);
                BufferedInputStream iS = new BufferedInputStream(fileInputStream, 8192);
                try
                {
                    properties.load(iS);
                }
                catch (Throwable arbitraryThrowable)
                {
                    try
                    {
                        throw arbitraryThrowable;
                    }
                    catch (Throwable arbitraryThrowable4)
                    {
                        CloseableKt.closeFinally(iS, arbitraryThrowable);
                        throw arbitraryThrowable4;
                    }
                }
                iS.close();
            }
            String json = FilesKt.readText(manifestFile, StandardCharsets.UTF_8);
            String sourceUrl = properties.getProperty("sourceUrl");
            // An absent sourceUrl becomes an empty string, while etag and lastModified stay null
            // when absent.
            return new CachedRuntimeManifest(
                json,
                sourceUrl == null ? "" : sourceUrl,
                properties.getProperty("etag"),
                properties.getProperty("lastModified")
            );
        }
    }

    public void writeManifest(CachedRuntimeManifest manifest) throws IOException
    {
        synchronized (lock)
        {
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                throw new IOException("Could not create runtime manifest cache");
            }
            // The manifest is written before its metadata, so if the second write fails the new
            // JSON stays paired with the previous metadata file.
            writeAtomically(manifestFile, manifest.json.getBytes(StandardCharsets.UTF_8));
            Properties properties = new Properties();
            properties.setProperty("sourceUrl", manifest.sourceUrl);
            // Properties rejects null values, so absent optional fields are left out rather than
            // stored.
            if (manifest.etag != null) {
                properties.setProperty("etag", manifest.etag);
            }
            if (manifest.lastModified != null) {
                properties.setProperty("lastModified", manifest.lastModified);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try
            {
                properties.store(out, null);
            }
            catch (Throwable arbitraryThrowable)
            {
                try
                {
                    throw arbitraryThrowable;
                }
                catch (Throwable arbitraryThrowable3)
                {
                    CloseableKt.closeFinally(out, arbitraryThrowable);
                    throw arbitraryThrowable3;
                }
            }
            out.close();
            byte[] asBytes = out.toByteArray();
            writeAtomically(metadataFile, asBytes);
        }
    }

    public RuntimeStorage2(Context context, int mode) throws IOException
    {
        switch (mode)
        {
            case 1:
            {
                context.getClass();
                Context applicationContext = context.getApplicationContext();
                File f1 = new File(applicationContext.getApplicationInfo().dataDir);
                File f2 = f1.getCanonicalFile();

                cacheDir = f2;
                manifestFile = new File(f2, "rootfs_").getAbsoluteFile();
                metadataFile = new File(f2, "r").getAbsoluteFile();
                return;
            }
            default:
            {
                File dir = new File(context.getNoBackupFilesDir(), "runtime-manifest/catalog-cache");

                cacheDir = dir;
                manifestFile = new File(dir, "manifest.json");
                metadataFile = new File(dir, "metadata.properties");
                return;
            }
        }
    }
}
