// Stand-in for what the runtime and GPU driver servers publish: the component archives, the
// schema-2 runtime manifest and the driver catalog, all made from the files under stubs/guest.
package stubserver;

import com.github.luben.zstd.ZstdOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

/**
 * Packs each directory of stubs/guest/components into one archive and each of stubs/guest/drivers
 * into a zip, and writes them with manifest.json and catalog.json into the served directories.
 * Sizes, file counts and hashes are measured on what was packed.
 */
final class StubContent {
    /**
     * Every entry gets this time, so the same files always make the same bytes and hash, and an
     * installed component stays valid across server restarts.
     */
    private static final LocalDateTime ENTRY_TIME = LocalDateTime.of(2024, 1, 1, 0, 0);

    /**
     * One component directory under stubs/guest/components (its name is the id and the install
     * directory). type is the app's ComponentType name; versions differ across components because
     * an installed profile rejects two components with one version.
     */
    private record Component(String id, String type, String version, boolean zip, String... requires) {
    }

    private static final List<Component> COMPONENTS = List.of(
            new Component("rootfs", "RootFileSystem", "1.0.0", false),
            new Component("box64", "Box64", "0.3.2", false, "rootfs"),
            new Component("wine", "Wine", "9.0.0", false, "rootfs", "box64"),
            new Component("dxvk", "Dxvk", "2.4.1", true, "wine"),
            new Component("vkd3d-proton", "Vkd3dProton", "2.13.0", false, "wine"),
            new Component("wined3d", "WineD3d", "9.0.1", false, "wine"),
            new Component("turnip", "Turnip", "24.1.0", false, "rootfs"),
            new Component("vortek", "Vortek", "2.1.0", false, "rootfs"),
            new Component("virgl", "Virgl", "0.10.4", false, "rootfs"),
            new Component("angle", "Angle", "2.1.3", false, "rootfs"),
            new Component("audio-bridge", "AudioBridge", "1.1.0", false, "rootfs"),
            new Component("input-bridge", "InputBridge", "1.2.0", false, "rootfs"));

    /**
     * Preview builds, neither recommended nor stable, so the first-run setup leaves them for the
     * Downloads screen. Each packs the directory of the component its id names less "-preview".
     */
    private static final List<Component> PREVIEWS = List.of(
            new Component("wine-preview", "Wine", "9.5.0", false, "rootfs", "box64"),
            new Component("dxvk-preview", "Dxvk", "2.5.0", true, "wine"));

    /** One driver directory under stubs/guest/drivers, named id, for the GPU named by vendor. */
    private record Driver(String id, String name, String version, String vendor) {
    }

    private static final List<Driver> DRIVERS = List.of(new Driver("turnip-24.3.0", "Turnip", "24.3.0", "Qualcomm"));

    /** The bytes of one archive, with the size and count of the files it unpacks to. */
    private record Archive(byte[] bytes, long unpackedSizeBytes, int unpackedFileCount) {
    }

    private StubContent() {
    }

    /**
     * Writes runtime/manifest.json with its archives and drivers/catalog.json with its archives
     * under output; baseUrl is the server's "https://127.0.0.1:port". The archive of the component
     * named by -Dstub.server.alteredComponent=ID is served with its last byte changed, so its
     * SHA-256 no longer matches the manifest. Returns the preview archives' file names.
     */
    static List<String> write(Path guest, Path output, String baseUrl) throws IOException {
        List<String> components = new ArrayList<>();
        List<String> previewFiles = new ArrayList<>();
        for (Component component : Stream.concat(COMPONENTS.stream(), PREVIEWS.stream()).toList()) {
            boolean preview = PREVIEWS.contains(component);
            String file = component.id() + "-" + component.version() + (component.zip() ? ".zip" : ".tar.zst");
            Archive archive = pack(guest.resolve("components").resolve(component.id().replaceFirst("-preview$", "")), component.zip());
            byte[] served = archive.bytes().clone();
            if (component.id().equals(System.getProperty("stub.server.alteredComponent"))) {
                served[served.length - 1] ^= 1;
            }
            Files.write(output.resolve("runtime").resolve(file), served);
            if (preview) {
                previewFiles.add(file);
            }
            String requires = Arrays.stream(component.requires()).map(id -> "\"" + id + "\"").collect(Collectors.joining(", "));
            components.add(String.format("""
                        {
                          "id": "%s",
                          "type": "%s",
                          "version": "%s",
                          "channel": "%s",
                          "recommended": %b,
                          "downloadUrl": "%s/runtime/%s",
                          "sha256": "%s",
                          "sizeBytes": %d,
                          "unpackedSizeBytes": %d,
                          "unpackedFileCount": %d,
                          "archiveFormat": "%s",
                          "installDirectory": "%s",
                          "requires": [%s]
                        }""", component.id(), component.type(), component.version(), preview ? "Preview" : "Stable", !preview, baseUrl, file,
                    sha256(archive.bytes()), archive.bytes().length, archive.unpackedSizeBytes(), archive.unpackedFileCount(),
                    component.zip() ? "Zip" : "TarZst", component.id(), requires).indent(4).stripTrailing());
        }
        Files.writeString(output.resolve("runtime").resolve("manifest.json"),
                "{\n  \"schemaVersion\": 2,\n  \"revision\": 1,\n  \"components\": [\n" + String.join(",\n", components) + "\n  ]\n}\n");

        List<String> drivers = new ArrayList<>();
        for (Driver driver : DRIVERS) {
            String file = driver.id() + ".zip";
            Archive archive = pack(guest.resolve("drivers").resolve(driver.id()), true);
            Files.write(output.resolve("drivers").resolve(file), archive.bytes());
            drivers.add(String.format("""
                        {
                          "id": "%s",
                          "name": "%s",
                          "version": "%s",
                          "vendor": "%s",
                          "downloadUrl": "%s/drivers/%s",
                          "sha256": "%s",
                          "sizeBytes": %d,
                          "unpackedSizeBytes": %d,
                          "unpackedFileCount": %d,
                          "archiveFormat": "Zip"
                        }""", driver.id(), driver.name(), driver.version(), driver.vendor(), baseUrl, file,
                    sha256(archive.bytes()), archive.bytes().length, archive.unpackedSizeBytes(), archive.unpackedFileCount())
                    .indent(4).stripTrailing());
        }
        Files.writeString(output.resolve("drivers").resolve("catalog.json"),
                "{\n  \"schemaVersion\": 1,\n  \"drivers\": [\n" + String.join(",\n", drivers) + "\n  ]\n}\n");
        return previewFiles;
    }

    /**
     * Packs every file and directory under directory, in path order, as a zip or a zstd-compressed
     * tar. Tar entries keep the executable bit (the scripts need it); zip entries carry no modes.
     */
    private static Archive pack(Path directory, boolean zip) throws IOException {
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(directory)) {
            paths = walk.filter(path -> !path.equals(directory))
                    .sorted(Comparator.comparing(path -> directory.relativize(path).toString()))
                    .collect(Collectors.toList());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        long unpackedSize = 0;
        int fileCount = 0;
        try (OutputStream stream = zip ? new ZipOutputStream(bytes) : new TarArchiveOutputStream(new ZstdOutputStream(bytes))) {
            for (Path path : paths) {
                boolean isDirectory = Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS);
                if (!isDirectory && !Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
                    throw new IOException("Only files and directories can be packed: " + path);
                }
                String name = directory.relativize(path) + (isDirectory ? "/" : "");
                if (stream instanceof ZipOutputStream zipStream) {
                    ZipEntry entry = new ZipEntry(name);
                    entry.setTimeLocal(ENTRY_TIME);
                    zipStream.putNextEntry(entry);
                } else {
                    TarArchiveOutputStream tarStream = (TarArchiveOutputStream) stream;
                    TarArchiveEntry entry = new TarArchiveEntry(name);
                    entry.setModTime(FileTime.from(ENTRY_TIME.toInstant(ZoneOffset.UTC)));
                    entry.setUserName("root");
                    entry.setGroupName("root");
                    entry.setIds(0, 0);
                    entry.setMode(isDirectory ? 040755 : Files.isExecutable(path) ? 0100755 : 0100644);
                    entry.setSize(isDirectory ? 0 : Files.size(path));
                    tarStream.putArchiveEntry(entry);
                }
                if (!isDirectory) {
                    unpackedSize += Files.copy(path, stream);
                    fileCount++;
                }
                if (stream instanceof ZipOutputStream zipStream) {
                    zipStream.closeEntry();
                } else {
                    ((TarArchiveOutputStream) stream).closeArchiveEntry();
                }
            }
        }
        return new Archive(bytes.toByteArray(), unpackedSize, fileCount);
    }

    /** Lower-case hex SHA-256 of bytes. */
    static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
