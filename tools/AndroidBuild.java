/*
 * Reads AAR files from the target directory, copies their jar contents into the class output
 * folders, and collects service files and manifest packages along the way, then runs one aapt
 * process built from the gathered arguments. main owns the argument list, the runtime services map
 * and the package list, and unpack fills them in as it walks each AAR. So every runtime AAR must
 * be unpacked before its service files are written and aapt starts. Test-only AARs get their own
 * services map and no resources, and a nonzero aapt exit becomes an IllegalStateException.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (generate-sources): puts the served AARs' classes on the class path
 * and makes R and the resource package that Robolectric reads.
 *
 * <p>Maven copies the AARs to target/aars/runtime and target/aars/test. Each runtime AAR's
 * classes.jar and libs/*.jar are unpacked into target/classes, each test-only AAR's into
 * target/test-classes. Every runtime AAR's res/ is merged with the app's by one aapt call, with
 * its manifest package as an extra R package, after two rewrites that Debian's aapt (framework
 * API 29) needs: {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>}, and
 * {@code <attr name="android:lStar"/>} (API 31) is dropped.
 *
 * <p>Arguments: the target directory, src/main, framework-res.apk.
 */
public final class AndroidBuild {
    /**
     * Only the first package attribute that find() meets is used; for example package="a.b" yields
     * a.b.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches only self-closing id tags with no other attributes; the \\s* lets a space come
     * before the slash.
     */
    private static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    private static final Pattern LSTAR = Pattern.compile("<attr name=\"android:lStar\"\\s*/>");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path main = Path.of(args[1]);
        String frameworkRes = args[2];
        Path runtimeAars = target.resolve("aars/runtime");
        Path testAars = target.resolve("aars/test");
        Path mergedRes = target.resolve("aar-res");
        Map<String, String> services = new LinkedHashMap<>();
        // -m with -J makes aapt write R sources under generated-sources/aapt, and -F names the
        // resource package it writes; --auto-add-overlay lets later -S folders add resources that
        // earlier ones lack.
        List<String> aaptArgs = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", target.resolve("generated-sources/aapt").toString(),
                "-M", main.resolve("AndroidManifest.xml").toString(),
                "-S", main.resolve("res").toString(),
                "-I", frameworkRes,
                "-F", target.resolve("aapt/resources.ap_").toString()));
        if (Files.isDirectory(main.resolve("assets"))) {
            aaptArgs.add("-A");
            aaptArgs.add(main.resolve("assets").toString());
        }
        List<String> packages = new ArrayList<>();
        // list returns sorted paths, so the order of -S folders and of service lines stays the
        // same from run to run.
        for (Path aar : list(runtimeAars)) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path res = mergedRes.resolve(name);
            unpack(aar, target.resolve("classes"), res, services, packages);
            if (Files.isDirectory(res.resolve("res"))) {
                aaptArgs.add("-S");
                aaptArgs.add(res.resolve("res").toString());
            }
        }
        // Written only after the loop, so each service file holds the lines of every runtime AAR
        // in sorted AAR order.
        writeServices(target.resolve("classes"), services);
        Map<String, String> testServices = new LinkedHashMap<>();
        for (Path aar : list(testAars)) {
            // A test AAR whose file name matches a runtime AAR is skipped, since its classes are
            // already unpacked into target/classes.
            if (!Files.exists(runtimeAars.resolve(aar.getFileName()))) {
                // unpack reads res and packages only when res is non-null, so passing null means
                // the resources and manifests of test-only AARs are ignored.
                unpack(aar, target.resolve("test-classes"), null, testServices, null);
            }
        }
        writeServices(target.resolve("test-classes"), testServices);
        // remove drops only the first occurrence of this name, and does nothing if the name is
        // absent.
        packages.remove("com.normebex.emucorep");
        if (!packages.isEmpty()) {
            aaptArgs.add("--extra-packages");
            // Packages are joined with colons; for example a.b and c.d give a.b:c.d.
            aaptArgs.add(String.join(":", packages));
        }
        // Both output folders are created before aapt runs, so the -J and -F paths already exist.
        Files.createDirectories(target.resolve("generated-sources/aapt"));
        Files.createDirectories(target.resolve("aapt"));
        Process aapt = new ProcessBuilder(aaptArgs).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + aaptArgs);
        }
    }

    private static List<Path> list(Path directory) throws IOException {
        if (!Files.isDirectory(directory)) {
            // A missing directory gives an empty list rather than an exception, so a build with no
            // test AARs still runs.
            return List.of();
        }
        try (Stream<Path> files = Files.list(directory)) {
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /** Unpacks an AAR's jars into classes, and (when res is not null) its res/ with the rewrites. */
    private static void unpack(Path aar, Path classes, Path res, Map<String, String> services, List<String> packages)
            throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unpackJar(zip.readAllBytes(), classes, services);
                } else if (res != null && name.equals("AndroidManifest.xml")) {
                    // The manifest text is decoded as UTF-8 and searched for its package
                    // attribute.
                    Matcher matcher = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (matcher.find()) {
                        packages.add(matcher.group(1));
                    }
                } else if (res != null && name.startsWith("res/")) {
                    byte[] data = zip.readAllBytes();
                    // Only XML files under res/values are rewritten, and every other res file is
                    // copied byte for byte; for example <id name="x"/> becomes <item type="id"
                    // name="x"/>.
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        String text = new String(data, StandardCharsets.UTF_8);
                        text = ID.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        text = LSTAR.matcher(text).replaceAll("");
                        data = text.getBytes(StandardCharsets.UTF_8);
                    }
                    // The entry name keeps its res/ prefix, which is why main passes
                    // res.resolve("res") to aapt.
                    write(res.resolve(name), data);
                }
            }
        }
    }

    private static void unpackJar(byte[] jar, Path classes, Map<String, String> services) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                // Each jar's own manifest and its signature files (.SF, .RSA, .DSA, .EC) are
                // skipped and not copied into classes.
                if (entry.isDirectory() || name.equals("META-INF/MANIFEST.MF")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
                    continue;
                }
                byte[] data = readAll(zip);
                if (name.startsWith("META-INF/services/")) {
                    // When two jars share a service path, their texts are joined with a newline;
                    // for example a then b gives "a\nb".
                    services.merge(name, new String(data, StandardCharsets.UTF_8), (a, b) -> a + "\n" + b);
                } else {
                    // Any other entry overwrites an earlier file at the same path, so the last jar
                    // read wins.
                    write(classes.resolve(name), data);
                }
            }
        }
    }

    private static void writeServices(Path classes, Map<String, String> services) throws IOException {
        for (Map.Entry<String, String> service : services.entrySet()) {
            write(classes.resolve(service.getKey()), service.getValue().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // On a ZipInputStream this reads only up to the end of the current entry.
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void write(Path path, byte[] data) throws IOException {
        // Parent folders are created first because entry names can be nested several levels deep.
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    }
}
