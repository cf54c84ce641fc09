package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.Unit;

/**
 * The GPU drivers installed under the app's files dir: each one a directory
 * gpu_drivers/components/NAME holding the driver's files (usr/lib/libvulkan_*.so and its ICD
 * manifest under usr/share/vulkan/icd.d), extracted from a zip archive and committed through
 * RuntimeStorage, as runtime components are. A driver is known by its directory's canonical path.
 */
public final class GpuDriverFiles {
    public final Context context;
    public final RuntimeStorage storage;

    public GpuDriverFiles(Context context) {
        this.context = context.getApplicationContext();
        this.storage = new RuntimeStorage(new File(this.context.getFilesDir(), "gpu_drivers"));
    }

    /** The installed drivers' paths, sorted. */
    public final List<String> installedDrivers() throws IOException {
        List<String> paths = new ArrayList<>();
        File[] directories = this.storage.componentsDir.listFiles(File::isDirectory);
        if (directories != null) {
            for (File directory : directories) {
                paths.add(directory.getCanonicalPath());
            }
        }
        Collections.sort(paths);
        return paths;
    }

    /**
     * Extracts the zip archive as component describes it into staging, then makes it the installed
     * driver named by the component's install directory (replacing an older one). Returns the
     * installed directory.
     */
    public final File install(RuntimeComponent component, File archive) throws IOException {
        File staging = RuntimeStorage.resolveChild(this.storage.stagingDir, component.installDirectory);
        this.storage.discard(staging);
        if (!staging.mkdirs()) {
            throw new IOException("Could not create the GPU driver staging directory");
        }
        ExtractResult extracted = ArchiveExtraction.extractArchive(component, archive, staging,
                new ExtractCallback(() -> Boolean.FALSE, step -> Unit.INSTANCE, component, 14));
        if (!(extracted instanceof ExtractSuccess)) {
            this.storage.discard(staging);
            throw new IOException("Could not extract the GPU driver: " + extracted);
        }
        ActivationResult activation = this.storage.commitComponent(component, staging);
        if (!(activation instanceof ActivatedState)) {
            this.storage.discard(staging);
            throw new IOException("Could not install the GPU driver: " + activation);
        }
        return ((ActivatedState) activation).activeDirectory;
    }

    /**
     * Installs the zip archive the user picked, under its file name less ".zip". Its file count and
     * unpacked size are read from the archive itself. Returns the installed driver's path.
     */
    public final String importDriver(Uri uri) throws IOException {
        String fileName = uri.getLastPathSegment();
        String name = (fileName == null ? "" : fileName.substring(fileName.lastIndexOf('/') + 1))
                .replaceAll("(?i)\\.zip$", "").replaceAll("[^a-zA-Z0-9._-]", "_").replaceAll("^[._-]+", "");
        if (name.isEmpty()) {
            name = "driver";
        }
        File archive = RuntimeStorage.resolveChild(this.storage.archivesDir, name + ".zip");
        try (InputStream input = this.context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(archive)) {
            if (input == null) {
                throw new IOException("Could not open " + uri);
            }
            input.transferTo(output);
        }
        try {
            int fileCount = 0;
            long unpackedSize = 0L;
            try (ZipFile zip = new ZipFile(archive)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (!entry.isDirectory()) {
                        fileCount++;
                        unpackedSize += entry.getSize();
                    }
                }
            }
            RuntimeComponent component = new RuntimeComponent(name, ComponentType.Turnip, "imported", uri.toString(), "",
                    archive.length(), unpackedSize, fileCount, ArchiveFormat.Zip, name, Collections.emptySet(), ReleaseChannel.Stable, false);
            return install(component, archive).getCanonicalPath();
        } finally {
            archive.delete();
        }
    }

    /** The path of an installed driver directory, as the settings remember it. */
    public final String pathOf(File directory) throws IOException {
        return directory.getCanonicalPath();
    }

    /** path itself when it names an installed driver; otherwise an IOException. */
    public final String requireInstalled(String path) throws IOException {
        File directory = new File(path).getCanonicalFile();
        if (!directory.isDirectory() || !this.storage.componentsDir.getCanonicalFile().equals(directory.getParentFile())) {
            throw new IOException("Not an installed GPU driver: " + path);
        }
        return directory.getPath();
    }

    /** Deletes the installed driver at path. */
    public final void remove(String path) throws IOException {
        Files.walkFileTree(new File(requireInstalled(path)).toPath(), new DeleteTreeVisitor());
    }
}
