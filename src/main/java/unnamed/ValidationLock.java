/*
 * Prepares the on-disk layout a container run needs and also supplies small callbacks for text
 * editing, hit testing, fonts and profile-install logging. buildRuntimePaths drives the setup: it
 * picks the installed component directories, chooses a Vulkan driver from the graphics-driver
 * ordinal, and finds the loader, emulator and server binaries by probing candidate paths in order.
 * It then creates the container directories, writes launcher wrappers and a driver manifest, and
 * packs canonical paths into a RuntimePaths. Manifests and the copied driver library are first
 * written under a hidden temporary name and then passed to moveAtomically. Instance methods share
 * no state beyond the variant field, which selects the behaviour of the logging, font, key-mapping
 * and toString methods. Setup failures are logged and reported as a null return, while IOException
 * and JSONException propagate.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.profileinstaller.ProfileInstaller;
import androidx.savedstate.SavedStateRegistryOwner;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements hit testing, offset mapping, a creation-extras key, profile-installer
 * callbacks and scroll feedback. The static methods use no instance state, and instances differ
 * only in their variant.
 */
public class ValidationLock implements HitTestDelegate, OffsetMapping, CreationExtras.Key, ProfileInstaller.DiagnosticsCallback,
        ScrollFeedbackListener {
    // Selects which of the shared behaviours this instance provides.
    public final int variant;

    /**
     * The variant is fixed for the life of the instance. Methods that switch on it use their
     * default branch for any value they do not list, including unknown ones.
     */
    public ValidationLock(int variant) {
        this.variant = variant;
    }

    /**
     * Resolves the directory of a component that must be present. It scans the profile's
     * components by type, canonicalizes the single match and requires it to be a directory. Zero
     * matches and two or more matches both log the same "missing" message and return null; for
     * example, two ComponentType.Wine entries give matches = 2 and therefore null. Each element is
     * cast to ComponentRoot, so any other element type makes the loop throw ClassCastException.
     * getCanonicalFile can throw IOException, which propagates.
     */
    public static File activeComponentDir(InstalledRuntimeProfile installed, ComponentType componentType) throws IOException {
        // Only a single matching component counts; none or several give null.
        ComponentRoot c = null;
        int matches = 0;
        for (Object item : installed.components) {
            if (((ComponentRoot) item).type == componentType) {
                matches++;
                c = (ComponentRoot) item;
            }
        }
        if (matches != 1) {
            c = null;
        }

        if (c == null) {
            Logger2.failFor(componentType, "Active runtime component is missing: ");
            return null;
        }

        // Canonicalization resolves links and relative segments before the directory test, so the
        // returned File names the real location.
        File root = new File(c.path).getCanonicalFile();
        if (!root.isDirectory()) {
            ReportUnexpected.report(componentType, "Active runtime component files are missing: ");
            return null;
        }

        return root;
    }

    /**
     * Like activeComponentDir, but for optional components. No match returns null without logging,
     * and only two or more matches are reported, with the "multiple ... components" message. A
     * single match is canonicalized and must be a directory; otherwise the missing-files message
     * is logged and null is returned.
     */
    public static File singleActiveComponentDir(InstalledRuntimeProfile installed, ComponentType componentType) throws IOException {
        List<ComponentRoot> roots = new ArrayList<>();
        for (Object item : installed.components) {
            if (((ComponentRoot) item).type == componentType) {
                roots.add((ComponentRoot) item);
            }
        }

        if (roots.size() > 1) {
            ReportUnexpected.reportWrapped(componentType, " components", "Active runtime has multiple ");
            return null;
        }

        // At this point roots holds zero or one element, because larger lists have already
        // returned.
        ComponentRoot component = roots.size() == 1 ? roots.get(0) : null;
        if (component != null) {
            File root = new File(component.path).getCanonicalFile();
            if (root == null) {
                return null;
            } else if (!root.isDirectory()) {
                ReportUnexpected.report(componentType, "Active runtime component files are missing: ");
                return null;
            } else {
                return root;
            }
        }

        return null;
    }

    /**
     * Builds a Typeface from a family name, a FontWeight and a style flag, where 1 means italic
     * and any other value means upright. A plain request (style 0, Normal weight, no name) returns
     * Typeface.DEFAULT without creating anything. Otherwise the family is looked up with
     * Typeface.create(name, 0), or DEFAULT is used when name is null, and then the numeric weight
     * is applied. For example, weight 700 with style 1 asks for a 700-weight italic of that
     * family. An empty but non-null name still reaches Typeface.create(name, 0).
     */
    public static Typeface createTypeface(String name, FontWeight weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Normal) && (name == null || name.length() == 0)) return Typeface.DEFAULT;
        Typeface base = name == null ? Typeface.DEFAULT : Typeface.create(name, 0);
        return Typeface.create(base, weight.weight, style == 1);
    }

    /**
     * Uses the same fast path as createTypeface, but folds weight and style into one Typeface
     * style through TypefaceResolver.styleFor. An empty or null name then picks the default family
     * for that style instead of a named one. The numeric weight is not passed to Typeface here, so
     * only what styleFor encodes takes effect.
     */
    public static Typeface createTypefaceOrDefault(String name, FontWeight weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Normal) && (name == null || name.length() == 0)) return Typeface.DEFAULT;
        int resolvedStyle = TypefaceResolver.styleFor(weight, style);
        Typeface candidate = name == null || name.length() == 0 ? Typeface.defaultFromStyle(resolvedStyle) : Typeface.create(name, resolvedStyle);
        return candidate;
    }

    /**
     * Probes the relative paths in the given order and returns the first that names a regular file
     * under base, so earlier entries win when several exist. A directory at a candidate path is
     * skipped. If nothing matches, the generic "executable is missing" failure is logged and null
     * is returned, whatever kind of file was sought; writeIcdManifest also uses this method for
     * libraries and manifests.
     */
    public static File firstExistingFile(File base, String... paths) {
        Iterable<String> names = InfoBase.asList(paths);
        File result = null;
        for (String it : names) {
            File candidate = FileUtils.resolve(base, it);
            if (candidate.isFile()) {
                result = candidate;
                break;
            }
        }
        File file = result;

        File value = file;
        if (value == null) {
            Logger2.fail("Required runtime executable is missing");
            return null;
        }

        return value;
    }

    /**
     * Maps relative paths to canonical directory path strings in three passes: resolve each
     * against base, keep only existing directories, then canonicalize. Input order is kept, which
     * matters because the results become search paths. Two candidates can yield the same string,
     * for example when lib is a link to usr/lib, so entries may repeat. Missing directories are
     * dropped without logging, so an empty list means none of the candidates exist.
     */
    public static ArrayList canonicalDirectories(File base, String... paths) throws IOException {
        List<File> candidates = new ArrayList(paths.length);
        for (String path : paths) {
            File file = FileUtils.resolve(base, path);
            candidates.add(file);
        }

        ArrayList directories = new ArrayList();
        Iterator iterator1 = candidates.iterator();

        while (iterator1.hasNext()) {
            File candidate = (File) iterator1.next();
            if (candidate.isDirectory()) {
                directories.add(candidate);
            }
        }

        ArrayList resultBuilder = new ArrayList(CollectionUtils.sizeHint(directories));

        Iterator iterator = directories.iterator();
        while (iterator.hasNext()) {
            File directory = (File) iterator.next();
            // getCanonicalPath can throw IOException, which aborts the whole call instead of
            // skipping that entry.
            String value = directory.getCanonicalPath();
            resultBuilder.add(value);
        }
        return resultBuilder;
    }

    /**
     * Produces an install-specific driver manifest. It reads the component's own manifest JSON,
     * replaces ICD.library_path with the canonical path of the first library found in the
     * component, and writes the result under installDir with the given name. The first existing
     * library and manifest candidates are used, in array order. Returns the canonical output file,
     * or null when installDir cannot be prepared. A manifest without an "ICD" object makes
     * getJSONObject throw JSONException.
     */
    public static File writeIcdManifest(
            File installDir,
            File componentDir,
            String[] libraryPaths,
            String[] manifestPaths,
            String outputFileName
    ) throws IOException, JSONException {
        // An existing directory or a successful mkdirs both pass. Only when neither holds is null
        // returned, before any file is read.
        if (!installDir.isDirectory() && !installDir.mkdirs()) {
            Logger2.fail("Could not prepare the runtime driver directory");
            return null;
        }

        // Arrays.copyOf hands firstExistingFile a fresh array with the same paths in the same
        // order.
        File library = ValidationLock.firstExistingFile(componentDir, Arrays.copyOf(libraryPaths, libraryPaths.length));
        File source = ValidationLock.firstExistingFile(componentDir, Arrays.copyOf(manifestPaths, manifestPaths.length));

        Charset utf8 = Charsets.UTF_8;
        // The whole manifest is parsed, and every field other than library_path is written back as
        // read.
        JSONObject manifest = new JSONObject(FileUtils.readText(source, utf8));
        JSONObject driver = manifest.getJSONObject("ICD");
        driver.put("library_path", library.getCanonicalPath());

        File output = new File(installDir, outputFileName).getCanonicalFile();
        // The temporary name starts with a dot and carries System.nanoTime, which keeps separate
        // writes in the same directory apart. It sits beside the output, so the final move stays
        // within one directory.
        File temporary = new File(installDir, "." + outputFileName + "-" + System.nanoTime() + ".json");

        // The manifest is pretty-printed with two-space indentation.
        String content = manifest.toString(2);
        FileUtils.writeText(temporary, content, utf8);

        // The finally block removes the temporary file when the move throws. After a successful
        // move the source no longer exists, and File.delete simply returns false.
        try {
            ValidationLock.moveAtomically(temporary, output);
        } finally {
            temporary.delete();
        }

        return output;
    }

    /**
     * Moves source onto target, first trying an atomic replacing move so that readers see either
     * the old or the new file. Any Throwable from that attempt is captured as a Result.Failure
     * instead of propagating. Exceptions from the fallback move are not caught and reach the
     * caller.
     */
    public static void moveAtomically(File source, File target) throws IOException {
        Object result;
        Path sourcePath = source.toPath();
        Path targetPath = target.toPath();
        try {
            result = Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable th) {
            // Because Throwable is caught, even an Error from the atomic attempt leads to the
            // fallback instead of escaping.
            result = new Result.Failure(th);
        }
        // Falls back to a plain replacing move when the atomic one failed.
        if (ResultUtils.exceptionOrNull(result) != null) {
            Files.move(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Assembles every path a container run needs, in this order: resolve component directories,
     * choose the Vulkan driver, refresh the driver library and manifest in the root file system,
     * locate binaries, create container directories, and compute library search lists. It then
     * writes three wrappers and a driver manifest into runtime-bin and canonicalizes everything
     * into RuntimePaths. The root file system, Wine and Box64 components are looked up as required
     * (logged when absent), and Turnip and Vortek as optional. A step that cannot proceed logs and
     * returns null.
     */
    public static RuntimePaths buildRuntimePaths(
            RuntimeLayout runtimeLayout,
            InstalledRuntimeProfile profile,
            String containerName,
            HostServices hostServices,
            String winePreloaderPath,
            GraphicsDriver wineVariant
    ) throws IOException, JSONException {
        File rootFs = ValidationLock.activeComponentDir(profile, ComponentType.RootFileSystem);
        File wine = ValidationLock.activeComponentDir(profile, ComponentType.Wine);
        File box64 = ValidationLock.activeComponentDir(profile, ComponentType.Box64);
        File turnip = ValidationLock.singleActiveComponentDir(profile, ComponentType.Turnip);
        File vortek = ValidationLock.singleActiveComponentDir(profile, ComponentType.Vortek);

        File vulkanRuntime = null;
        // The driver is chosen by ordinal position, so reordering the GraphicsDriver constants
        // changes this mapping. Ordinal 0 prefers Vortek and falls back to Turnip; with Vortek
        // absent and Turnip present, it gives Turnip. Ordinal 2 requires Turnip and fails without
        // it, and 1, 3 and 4 use no Vulkan driver.
        switch (wineVariant.ordinal()) {
            case 0:
                vulkanRuntime = vortek != null ? vortek : turnip;
                break;

            case 1:
                vulkanRuntime = null;
                break;

            case 2:
                if (turnip == null) {
                    Logger2.fail("Turnip renderer is not installed");
                    return null;
                }
                vulkanRuntime = turnip;
                break;

            case 3:
            case 4:
                vulkanRuntime = null;
                break;

            // Any ordinal above 4 is reported as unreachable and yields null.
            default:
                ReportUnexpected.unreachable();
                return null;
        }

        // Runs only when the chosen driver is Vortek. The null check matters because areEqual also
        // holds when both sides are null.
        if (Intrinsics.areEqual(vulkanRuntime, vortek) && vortek != null) {
            File vortekLibrary = ValidationLock.firstExistingFile(
                    (File) vortek,
                    (String[]) new String[]{"usr/lib/libvulkan_vortek.so", "lib/libvulkan_vortek.so"}
            );
            // The driver library is mirrored into the root file system's usr/lib. Only the length
            // is compared: an existing copy of the same size is left alone, while a different size
            // or no file at all triggers a fresh copy.
            File livenessFile = new File(rootFs, "usr/lib/libvulkan_vortek.so");
            if (!livenessFile.isFile() || livenessFile.length() != vortekLibrary.length()) {
                File parent = livenessFile.getParentFile();
                // A parent that is neither an existing directory nor creatable stops the whole
                // build with null.
                if (parent == null || !parent.isDirectory() && !parent.mkdirs()) {
                    Logger2.fail("Could not prepare the Vortek root overlay");
                    return null;
                }
                // The copy goes to a hidden, time-stamped sibling first and is then moved over the
                // target, so the copy is complete before it takes the target's name.
                File temp = new File(livenessFile.getParentFile(), "." + livenessFile.getName() + "-" + System.nanoTime());
                Files.copy(vortekLibrary.toPath(), temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                try {
                    ValidationLock.moveAtomically(temp, livenessFile);
                } finally {
                    temp.delete();
                }
            }
            // A new manifest with a fixed library path and API version is generated on every call
            // and moved into the root file system's icd.d directory. Unlike writeIcdManifest, it
            // is built from scratch rather than read from the component.
            File vortekIcd = new File(rootFs, "usr/share/vulkan/icd.d");
            if (!vortekIcd.isDirectory() && !vortekIcd.mkdirs()) {
                Logger2.fail("Could not prepare the rootfs Vulkan manifest directory");
                return null;
            }
            File manifest = new File(vortekIcd, "vortek_icd.aarch64.json");
            JSONObject json = new JSONObject();
            json.put("file_format_version", "1.0.0");
            JSONObject icd = new JSONObject();
            icd.put("library_path", "/data/data/com.example.runtimehost/r/lib/libvulkan_vortek.so");
            icd.put("api_version", "1.1.128");
            json.put("ICD", icd);
            // The hidden, time-stamped name keeps the manifest out of its final name until the
            // move.
            File temp = new File(vortekIcd, ".vortek-" + System.nanoTime() + ".json");
            String content = json.toString(2);
            FileUtils.writeText(temp, content, Charsets.UTF_8);
            ValidationLock.moveAtomically(temp, manifest);
        }

        // The dynamic loader is searched for in the root file system, and the first existing
        // candidate is used.
        File ldLoader = ValidationLock.firstExistingFile(
                (File) rootFs,
                (String[]) new String[]{
                        "usr/lib/ld-linux-aarch64.so.1",
                        "lib/ld-linux-aarch64.so.1",
                        "lib/aarch64-linux-gnu/ld-linux-aarch64.so.1"
                }
        );

        // The Wine launcher search prefers the unix loader binary under the lib trees and falls
        // back to the wine64 and wine launchers under bin. Its parent directory later heads the
        // binary search list.
        File wineCandidate = ValidationLock.firstExistingFile(
                (File) wine,
                (String[]) new String[]{
                        "opt/wine/lib/wine/x86_64-unix/wine",
                        "lib/wine/x86_64-unix/wine",
                        "lib64/wine/x86_64-unix/wine",
                        "opt/wine/bin/wine64",
                        "bin/wine64",
                        "opt/wine/bin/wine",
                        "bin/wine"
                }
        );

        // loaderBinary probes the same seven relative paths, built here with String.join, so it
        // resolves to the same file as wineCandidate. It feeds the wine-loader wrapper and the
        // loader path in RuntimePaths, while wineCandidate supplies the wine path and the bin
        // list.
        File loaderBinary = ValidationLock.firstExistingFile(
                (File) wine,
                (String[]) new String[]{
                        String.join("/", "opt", "wine", "lib", "wine", "x86_64-unix", "wine"),
                        String.join("/", "lib", "wine", "x86_64-unix", "wine"),
                        String.join("/", "lib64", "wine", "x86_64-unix", "wine"),
                        String.join("/", "opt", "wine", "bin", "wine64"),
                        String.join("/", "bin", "wine64"),
                        String.join("/", "opt", "wine", "bin", "wine"),
                        String.join("/", "bin", "wine")
                }
        );

        File preloaderBinary = ValidationLock.firstExistingFile(
                (File) wine,
                (String[]) new String[]{
                        "opt/wine/lib/wine/x86_64-unix/wine-preloader",
                        "lib/wine/x86_64-unix/wine-preloader",
                        "lib64/wine/x86_64-unix/wine-preloader"
                }
        );

        // wineserver is looked for under bin first and then next to the unix loader.
        File serverBinary = ValidationLock.firstExistingFile(
                (File) wine,
                (String[]) new String[]{
                        "opt/wine/bin/wineserver",
                        "bin/wineserver",
                        "opt/wine/lib/wine/x86_64-unix/wineserver",
                        "lib/wine/x86_64-unix/wineserver",
                        "lib64/wine/x86_64-unix/wineserver"
                }
        );

        // The emulator binary may sit in usr/local/bin, in bin or at the component root.
        File box64Binary = ValidationLock.firstExistingFile(
                (File) box64,
                (String[]) new String[]{"usr/local/bin/box64", "bin/box64", "box64"}
        );

        // The four container directories are created in list order, with mkdirs also creating
        // missing parents; the first failure aborts with null.
        File container = runtimeLayout.containerDir(containerName);
        File prefixDir = new File(container, "prefix");
        File homeDir = new File(container, "home");
        File tmpDir = new File(container, "tmp");
        List<File> directories = (List<File>) InfoBase.listOfAll(new File[]{container, prefixDir, homeDir, tmpDir});

        for (File it : directories) {
            if (!it.isDirectory() && !it.mkdirs()) {
                Logger2.fail("Could not prepare runtime container directory");
                return null;
            }
        }

        // runtime-bin is only named here. It is created further down, and only when x64 library
        // directories are found.
        File runtimeBin = new File(container, "runtime-bin");

        Collection vulkanLibraries;
        if (vulkanRuntime != null) {
            vulkanLibraries = canonicalDirectories(vulkanRuntime, "usr/lib", "lib");
        } else {
            vulkanLibraries = null;
        }

        EmptyList empty = EmptyList.INSTANCE;
        // The native search list puts the chosen driver's lib directories ahead of the root file
        // system's, with multiarch directories before the generic ones. With no driver, the list
        // holds only root file system directories.
        List<String> aarch64LibraryList = ListUtils.distinct(
                ListUtils.plus(
                        vulkanLibraries == null ? empty : vulkanLibraries,
                        canonicalDirectories(rootFs, "usr/lib/aarch64-linux-gnu", "lib/aarch64-linux-gnu", "usr/lib64", "lib64", "usr/lib", "lib")
                )
        );

        // The x64 list combines the root file system's x86_64 directories with the Wine
        // component's unix and lib directories, in that order.
        List<String> x64LibraryList = ListUtils.distinct(
                ListUtils.plus(
                        canonicalDirectories(rootFs, "usr/lib/x86_64-linux-gnu", "lib/x86_64-linux-gnu", "usr/lib64", "lib64", "usr/lib", "lib"),
                        canonicalDirectories(wine, "opt/wine/lib/wine/x86_64-unix", "lib/wine/x86_64-unix", "lib64/wine/x86_64-unix", "opt/wine/lib/wine", "lib/wine", "lib64/wine", "opt/wine/lib64", "opt/wine/lib", "lib64", "lib")
                )
        );

        // wineSearchDirectories covers the 64-bit and 32-bit Windows and unix subdirectories of
        // the Wine component, and it is used as returned, without removing repeats.
        ArrayList<String> wineSearchDirectories = canonicalDirectories(wine,
                "opt/wine/lib/wine/x86_64-windows", "lib/wine/x86_64-windows", "lib64/wine/x86_64-windows",
                "opt/wine/lib/wine/x86_64-unix", "lib/wine/x86_64-unix", "lib64/wine/x86_64-unix",
                "opt/wine/lib/wine/i386-windows", "lib/wine/i386-windows",
                "opt/wine/lib/wine/i386-unix", "lib/wine/i386-unix",
                "opt/wine/lib/wine", "lib/wine", "lib64/wine");

        // There are three outcomes: no native directories fail at once, existing x64 directories
        // lead into the main path, and no x64 directories fall through to the final "Wine
        // libraries are missing" failure.
        if (aarch64LibraryList.isEmpty()) { Logger2.failCheck("Runtime native libraries are missing"); return null; }
        if (!x64LibraryList.isEmpty()) {
            if (wineSearchDirectories.isEmpty()) { Logger2.failCheck("Wine Windows libraries are missing"); return null; }

            // A blank or null preloader path is normalized to null, so the wrappers get no
            // preloader file; RuntimePaths still receives the original string.
            final String normalizedPreloader =
                    !StringChecks.isBlank(winePreloaderPath) ? winePreloaderPath : null;
            File environmentPreloader = normalizedPreloader != null ? new File(normalizedPreloader) : null;

            // runtime-bin must exist before the wrappers and the manifest are written into it.
            if (!runtimeBin.isDirectory() && !runtimeBin.mkdirs()) {
                Logger2.fail("Could not prepare runtime wrapper directory");
                return null;
            }

            // On Android File.pathSeparator is ':', so each list becomes one colon-separated
            // string.
            String separator = File.pathSeparator;

            String aarch64Joined = ListUtils.joinToString(
                    aarch64LibraryList, separator, null, null, null, 62
            );

            String x64Joined = ListUtils.joinToString(
                    x64LibraryList, separator, null, null, null, 62
            );

            File box64Wrapper = FileUtils.resolve(runtimeBin, "box64");
            File winWrapper = FileUtils.resolve(runtimeBin, "wine-loader");
            File serverWrapper = FileUtils.resolve(runtimeBin, "wineserver");

            // All three wrappers receive the same loader, preloader, library strings and box64
            // paths. They differ only in the output file and the trailing argument list: none for
            // the box64 wrapper, the loader binary for wine-loader and the server binary for
            // wineserver.
            RuntimeWrappers.writeWrapper(
                    box64Wrapper,
                    ldLoader,
                    environmentPreloader,
                    aarch64Joined,
                    x64Joined,
                    box64Binary,
                    box64Wrapper,
                    empty
            );

            RuntimeWrappers.writeWrapper(
                    winWrapper,
                    ldLoader,
                    environmentPreloader,
                    aarch64Joined,
                    x64Joined,
                    box64Binary,
                    box64Wrapper,
                    InfoBase.listOf(loaderBinary)
            );

            RuntimeWrappers.writeWrapper(
                    serverWrapper,
                    ldLoader,
                    environmentPreloader,
                    aarch64Joined,
                    x64Joined,
                    box64Binary,
                    box64Wrapper,
                    InfoBase.listOf(serverBinary)
            );

            // The driver manifest goes into runtime-bin and is derived from the chosen component's
            // own manifest. For ordinals 1, 3 and 4, or when ordinal 0 finds neither driver, no
            // manifest is written and vulkanManifest stays null.
            File vulkanManifest = null;
            if (Intrinsics.areEqual(vulkanRuntime, vortek)) {
                if (vortek != null) {
                    vulkanManifest = ValidationLock.writeIcdManifest(
                            new File(container, "runtime-bin"),
                            vortek,
                            new String[]{"usr/lib/libvulkan_vortek.so", "lib/libvulkan_vortek.so"},
                            new String[]{
                                    "usr/share/vulkan/icd.d/vortek_icd.aarch64.json",
                                    "share/vulkan/icd.d/vortek_icd.aarch64.json"
                            },
                            "vortek_icd.aarch64.json"
                    );
                }
            } else if (Intrinsics.areEqual(vulkanRuntime, turnip) && turnip != null) {
                vulkanManifest = ValidationLock.writeIcdManifest(
                        new File(container, "runtime-bin"),
                        turnip,
                        new String[]{"usr/lib/libvulkan_freedreno.so", "lib/libvulkan_freedreno.so"},
                        new String[]{
                                "usr/share/vulkan/icd.d/freedreno_icd.aarch64.json",
                                "share/vulkan/icd.d/freedreno_icd.aarch64.json"
                        },
                        "freedreno_icd.aarch64.json"
                );
            }

            // Every returned path is canonical, so RuntimePaths holds absolute strings with links
            // resolved.
            String rootfsRoot = rootFs.getCanonicalPath();
            String ldLoaderPath = ldLoader.getCanonicalPath();
            String box64Path = box64Binary.getCanonicalPath();
            String winePathCanonical = wineCandidate.getCanonicalPath();
            String prefixPath = prefixDir.getCanonicalPath();
            String homePath = homeDir.getCanonicalPath();
            String tmpPath = tmpDir.getCanonicalPath();

            // The Wine launcher's own directory comes first in the binary search list, ahead of
            // the component's bin directories and then the root file system's.
            File loadedParentFile = wineCandidate.getParentFile();
            if (loadedParentFile == null) {
                Logger2.failCheck("Required value was null.");
                return null;
            }

            List<String> wineBinDirs = ListUtils.distinct(
                    ListUtils.plus(
                            ListUtils.plus(
                                    InfoBase.listOf(loadedParentFile.getCanonicalPath()),
                                    canonicalDirectories(wine, "bin", "opt/wine/bin")
                            ),
                            canonicalDirectories(rootFs, "usr/local/bin", "usr/bin", "bin")
                    )
            );

            String winLoaderWrapperPath = winWrapper.getCanonicalPath();

            String serverWrapperPath = serverWrapper.getCanonicalPath();

            String preloaderPath = preloaderBinary.getCanonicalPath();

            String loaderBinaryPath = loaderBinary.getCanonicalPath();

            String serverBinaryPath = serverBinary.getCanonicalPath();

            String box64WrapperPath = box64Wrapper.getCanonicalPath();

            // Holds the canonical path of the manifest file itself, or an empty string when no
            // manifest was written, so RuntimePaths never receives null here.
            String vulkanIcdDirectoryPath = vulkanManifest != null ? vulkanManifest.getCanonicalPath() : null;
            if (vulkanIcdDirectoryPath == null) {
                vulkanIcdDirectoryPath = "";
            }

            // Argument order must match the RuntimePaths constructor exactly. Many neighbouring
            // arguments are strings, so swapping two would still compile and would mix up paths.
            return new RuntimePaths(
                    rootfsRoot,
                    winePreloaderPath,
                    ldLoaderPath,
                    box64Path,
                    winePathCanonical,
                    prefixPath,
                    homePath,
                    tmpPath,
                    aarch64LibraryList,
                    x64LibraryList,
                    wineBinDirs,
                    hostServices,
                    winLoaderWrapperPath,
                    serverWrapperPath,
                    wineSearchDirectories,
                    preloaderPath,
                    loaderBinaryPath,
                    serverBinaryPath,
                    box64WrapperPath,
                    vulkanIcdDirectoryPath
            );
        }

        // Reached only when no x64 library directory exists.
        Logger2.failCheck("Wine libraries are missing");
        return null;
    }

    private final void record(int index, Object value) {
    }

    private final void reset() {
    }

    /**
     * Pointer positions outside the bounds are never claimed by this delegate.
     */
    @Override
    public boolean interceptsOutOfBounds(ModifierNode node) {
        return false;
    }

    @Override
    public int nodeKind() {
        return 8;
    }

    /**
     * A node counts as a hit target when a semantics lookup on its layout node, with the flag
     * false, finds semantics.
     */
    @Override
    public boolean isHitTarget(ModifierNode node) {
        return SemanticsChecks.hasSemantics(SemanticsLookup.find(node.layoutNode, false));
    }

    /**
     * Converts the parent-space position into the child's outer-coordinator space and hit tests
     * from there with this delegate, so nested children follow the same rules. The pointerType
     * argument is not forwarded; 1 is passed in its place.
     */
    @Override
    public void hitTestChild(LayoutNode node, long position, HitResults results, int pointerType, boolean isInLayer) {
        LayoutNode chain = node;
        NodeCoordinator outer = chain.outerCoordinator;
        long localPosition = outer.fromParentPosition(position);
        chain.outerCoordinator.hitTest(this, localPosition, results, 1, isInLayer);
    }

    /**
     * Variant 17 ignores diagnostics. Every other variant logs one fixed debug message, whatever
     * the code and data.
     */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        switch (variant) {
            case 17:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Identity mapping: offsets pass through unchanged in both directions, so original and
     * transformed text share positions.
     */
    @Override
    public int toTransformed(int offset) {
        return offset;
    }

    /**
     * This delegate never intercepts a hit.
     */
    @Override
    public boolean interceptsHit(HitResults results, LayoutNode node) {
        return false;
    }

    @Override
    public int toOriginal(int offset) {
        return offset;
    }

    /**
     * Variant 17 stays silent. Other variants translate the installer's result code into its
     * constant name and log it under the ProfileInstaller tag; for example, code 2 logs
     * RESULT_ALREADY_INSTALLED at debug level. Codes without a name, such as 9, log an empty debug
     * message.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        switch (this.variant) {
            case 17:
                break;
            default: {
                String message;
                switch (code) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        message = "";
                        break;
                }
                // Failures carry the causing exception as data.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message);
                    break;
                }
                Log.e("ProfileInstaller", message, (Throwable) data);
                break;
            }
        }
    }

    /**
     * Children are hit tested unless the node's semantics configuration clears semantics. A node
     * without a configuration lets them through.
     */
    @Override
    public boolean hitTestsChildren(LayoutNode node) {
        SemanticsConfig config = node.semantics();
        return !(config != null && config.clearingSemantics);
    }

    /**
     * Variant 14 asks createTypeface for sans-serif and ignores the family. Other variants map the
     * weight by hundreds: 0–199 gives thin, 200–399 light, 500–599 medium and 800–1099 black,
     * while 400–499, 600–799 and 1100 upward give plain sans-serif. For example, weight 650 gives
     * bucket 6 and therefore plain sans-serif. Neither branch reads family.
     */
    public Typeface createSystemTypeface(BaseFontFamily family, FontWeight weight, int style) {
        switch (variant) {
            case 14:
                return createTypeface("sans-serif", weight, style);
            default: {
                int bucket = weight.weight / 100;
                String name;
                if (bucket >= 0 && bucket < 2) {
                    name = "sans-serif-thin";
                } else if (2 <= bucket && bucket < 4) {
                    name = "sans-serif-light";
                } else if (bucket != 4) {
                    if (bucket == 5) {
                        name = "sans-serif-medium";
                    } else if ((6 > bucket || bucket >= 8) && 8 <= bucket && bucket < 11) {
                        name = "sans-serif-black";
                    } else {
                        name = "sans-serif";
                    }
                } else {
                    name = "sans-serif";
                }
                int length = name.length();
                Typeface typeface = null;
                if (length != 0) {
                    Typeface candidate = createTypefaceOrDefault(name, weight, style);
                    // A family that resolves to the default typeface is treated as unavailable.
                    if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, TypefaceResolver.styleFor(weight, style)))
                            && !Intrinsics.areEqual(candidate, createTypefaceOrDefault(null, weight, style))) {
                        typeface = candidate;
                    }
                }
                // When the named face was rejected, this falls back to the sans-serif family with
                // the same weight and style.
                return typeface == null ? createTypefaceOrDefault("sans-serif", weight, style) : typeface;
            }
        }
    }

    /**
     * Scroll feedback is ignored by every variant.
     */
    @Override
    public void onScrollLimit(int i, int i1, int i2, boolean z) {}

    @Override
    public void onScrollProgress(int i, int i1, int i2, int i3) {}

    /**
     * Fills rect with the full display size from the view's resources, with its origin at 0,0; the
     * view's own position and size do not affect it.
     */
    public void computeBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Translates a key event into a text-editing command, or null when none applies. Variant 4 is
     * a complete table keyed by the modifier mask from KeyModifiers.maskOf. Every other variant
     * checks a few masks of its own first and then delegates to the shared fallback mapping.
     */
    public TextKeyCommand mapKeyEvent(KeyEvent event) {
        int variant = this.variant;
        TextKeyCommand selectLineStart = TextKeyCommand.SELECT_LINE_START;
        TextKeyCommand selectLineEnd = TextKeyCommand.SELECT_LINE_END;
        TextKeyCommand newLine = TextKeyCommand.NEW_LINE;
        TextKeyCommand deletePrevChar = TextKeyCommand.DELETE_PREV_CHAR;
        switch (variant) {
            case 4: {
                int modifiers = KeyModifiers.maskOf(event);
                TextKeyCommand redo = TextKeyCommand.REDO;
                // Mask 10 maps only Z, to redo. Masks 2, 8 and 0 each have their own table, and
                // any other mask gives null.
                if (modifiers != 10) {
                    TextKeyCommand copy = TextKeyCommand.COPY;
                    TextKeyCommand cut = TextKeyCommand.CUT;
                    TextKeyCommand paste = TextKeyCommand.PASTE;
                    // Under mask 2, V is the only key that leaves this table without returning,
                    // and it ends at the shared paste return below.
                    if (modifiers == 2) {
                        long key = Keys.fromCode(event.getKeyCode());
                        if (KeyCodes.same(key, KeyCodes.KEY_C) || KeyCodes.same(key, KeyCodes.INSERT)
                                || KeyCodes.same(key, KeyCodes.NUMPAD_INSERT)) {
                            return copy;
                        }
                        if (!KeyCodes.same(key, KeyCodes.KEY_V)) {
                            if (KeyCodes.same(key, KeyCodes.KEY_X)) {
                                return cut;
                            }
                            if (KeyCodes.same(key, KeyCodes.KEY_A)) {
                                return TextKeyCommand.SELECT_ALL;
                            }
                            if (KeyCodes.same(key, KeyCodes.KEY_Y)) {
                                return redo;
                            }
                            if (KeyCodes.same(key, KeyCodes.KEY_Z)) {
                                return TextKeyCommand.UNDO;
                            }
                            return null;
                        }
                    } else if (modifiers == 8) {
                        long key = Keys.fromCode(event.getKeyCode());
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(key, KeyCodes.NUMPAD_LEFT)) {
                            return TextKeyCommand.SELECT_LEFT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(key, KeyCodes.NUMPAD_RIGHT)) {
                            return TextKeyCommand.SELECT_RIGHT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_UP) || KeyCodes.same(key, KeyCodes.NUMPAD_UP)) {
                            return TextKeyCommand.SELECT_UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_DOWN)) {
                            return TextKeyCommand.SELECT_DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_UP) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return TextKeyCommand.SELECT_PAGE_UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return TextKeyCommand.SELECT_PAGE_DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.MOVE_HOME) || KeyCodes.same(key, KeyCodes.NUMPAD_HOME)) {
                            return selectLineStart;
                        }
                        if (KeyCodes.same(key, KeyCodes.MOVE_END) || KeyCodes.same(key, KeyCodes.NUMPAD_END)) {
                            return selectLineEnd;
                        }
                        if (!KeyCodes.same(key, KeyCodes.INSERT) && !KeyCodes.same(key, KeyCodes.NUMPAD_INSERT)) {
                            return null;
                        }
                    } else {
                        if (modifiers != 0) {
                            return null;
                        }
                        long key = Keys.fromCode(event.getKeyCode());
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(key, KeyCodes.NUMPAD_LEFT)) {
                            return TextKeyCommand.LEFT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(key, KeyCodes.NUMPAD_RIGHT)) {
                            return TextKeyCommand.RIGHT_CHAR;
                        }
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_UP) || KeyCodes.same(key, KeyCodes.NUMPAD_UP)) {
                            return TextKeyCommand.UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_DOWN)) {
                            return TextKeyCommand.DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.DIRECTION_CENTER)) {
                            return TextKeyCommand.CENTER;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_UP) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_UP)) {
                            return TextKeyCommand.PAGE_UP;
                        }
                        if (KeyCodes.same(key, KeyCodes.PAGE_DOWN) || KeyCodes.same(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                            return TextKeyCommand.PAGE_DOWN;
                        }
                        if (KeyCodes.same(key, KeyCodes.MOVE_HOME) || KeyCodes.same(key, KeyCodes.NUMPAD_HOME)) {
                            return TextKeyCommand.LINE_START;
                        }
                        if (KeyCodes.same(key, KeyCodes.MOVE_END) || KeyCodes.same(key, KeyCodes.NUMPAD_END)) {
                            return TextKeyCommand.LINE_END;
                        }
                        if (KeyCodes.same(key, KeyCodes.ENTER) || KeyCodes.same(key, KeyCodes.NUMPAD_ENTER)) {
                            return newLine;
                        }
                        if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                            return deletePrevChar;
                        }
                        if (KeyCodes.same(key, KeyCodes.DELETE)) {
                            return TextKeyCommand.DELETE_NEXT_CHAR;
                        }
                        if (!KeyCodes.same(key, KeyCodes.PASTE)) {
                            if (KeyCodes.same(key, KeyCodes.CUT)) {
                                return cut;
                            }
                            if (KeyCodes.same(key, KeyCodes.COPY)) {
                                return copy;
                            }
                            if (KeyCodes.same(key, KeyCodes.TAB)) {
                                return TextKeyCommand.TAB;
                            }
                            return null;
                        }
                    }
                    // Reached from three places: mask 2 with V, mask 8 with Insert, and mask 0
                    // with the Paste key.
                    return paste;
                }
                if (!KeyCodes.same(Keys.fromCode(event.getKeyCode()), KeyCodes.KEY_Z)) {
                    return null;
                }
                return redo;
            }
            // Masks 9 and 1 handle the arrows and, for mask 1, Backspace. Anything unmatched goes
            // on to the edit and word tables below and finally to the shared mapping.
            default: {
                int modifiers = KeyModifiers.maskOf(event);
                TextKeyCommand command;
                if (modifiers == 9) {
                    long key = Keys.fromCode(event.getKeyCode());
                    if (KeyCodes.same(key, KeyCodes.DIRECTION_LEFT)) {
                        command = TextKeyCommand.SELECT_LINE_LEFT;
                    } else if (KeyCodes.same(key, KeyCodes.DIRECTION_RIGHT)) {
                        command = TextKeyCommand.SELECT_LINE_RIGHT;
                    } else if (KeyCodes.same(key, KeyCodes.DIRECTION_UP)) {
                        command = TextKeyCommand.SELECT_HOME;
                    } else if (KeyCodes.same(key, KeyCodes.DIRECTION_DOWN)) {
                        command = TextKeyCommand.SELECT_END;
                    } else {
                        command = null;
                    }
                } else if (modifiers == 1) {
                    long key = Keys.fromCode(event.getKeyCode());
                    if (KeyCodes.same(key, KeyCodes.DIRECTION_LEFT)) {
                        command = TextKeyCommand.LINE_LEFT;
                    } else if (KeyCodes.same(key, KeyCodes.DIRECTION_RIGHT)) {
                        command = TextKeyCommand.LINE_RIGHT;
                    } else if (KeyCodes.same(key, KeyCodes.DIRECTION_UP)) {
                        command = TextKeyCommand.HOME;
                    } else if (KeyCodes.same(key, KeyCodes.DIRECTION_DOWN)) {
                        command = TextKeyCommand.END;
                    } else if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                        command = TextKeyCommand.DELETE_FROM_LINE_START;
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                // The edit table is tried first. Backspace with mask 0, 8 or 12 deletes a
                // character, and with mask 2 or 10 a word; Enter or numpad Enter with mask 0, 8, 2
                // or 10 inserts a new line. For example, Backspace with mask 10 yields
                // DELETE_PREV_WORD.
                if (command == null) {
                    KeyMappingHolder fallback = TypefaceResolver.defaultKeyMapping;
                    int editModifiers = KeyModifiers.maskOf(event);
                    long key = Keys.fromCode(event.getKeyCode());
                    TextKeyCommand editCommand;
                    if (KeyCodes.same(key, KeyCodes.BACKSPACE)) {
                        if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                            editCommand = deletePrevChar;
                        } else if (editModifiers == 2 || editModifiers == 10) {
                            editCommand = TextKeyCommand.DELETE_PREV_WORD;
                        } else {
                            editCommand = null;
                        }
                    } else if ((KeyCodes.same(key, KeyCodes.ENTER) || KeyCodes.same(key, KeyCodes.NUMPAD_ENTER))
                            && (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10)) {
                        editCommand = newLine;
                    } else {
                        editCommand = null;
                    }
                    if (editCommand != null) {
                        command = editCommand;
                    } else {
                        // Next come word and paragraph moves for masks 10 and 2, line-end
                        // selection for mask 8, and Delete with mask 1.
                        int wordModifiers = KeyModifiers.maskOf(event);
                        TextKeyCommand wordCommand;
                        if (wordModifiers == 10) {
                            long wordKey = Keys.fromCode(event.getKeyCode());
                            if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                wordCommand = TextKeyCommand.SELECT_LEFT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                wordCommand = TextKeyCommand.SELECT_RIGHT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_UP) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_UP)) {
                                wordCommand = TextKeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                wordCommand = TextKeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordModifiers == 2) {
                            long wordKey = Keys.fromCode(event.getKeyCode());
                            if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_LEFT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_LEFT)) {
                                wordCommand = TextKeyCommand.LEFT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_RIGHT) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                                wordCommand = TextKeyCommand.RIGHT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_UP) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_UP)) {
                                wordCommand = TextKeyCommand.PREV_PARAGRAPH;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DIRECTION_DOWN) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_DOWN)) {
                                wordCommand = TextKeyCommand.NEXT_PARAGRAPH;
                            } else if (KeyCodes.same(wordKey, KeyCodes.KEY_H)) {
                                wordCommand = deletePrevChar;
                            } else if (KeyCodes.same(wordKey, KeyCodes.DELETE)) {
                                wordCommand = TextKeyCommand.DELETE_NEXT_WORD;
                            } else if (KeyCodes.same(wordKey, KeyCodes.BACKSLASH)) {
                                wordCommand = TextKeyCommand.DESELECT;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordModifiers == 8) {
                            long wordKey = Keys.fromCode(event.getKeyCode());
                            if (KeyCodes.same(wordKey, KeyCodes.MOVE_HOME) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_HOME)) {
                                wordCommand = selectLineStart;
                            } else if (KeyCodes.same(wordKey, KeyCodes.MOVE_END) || KeyCodes.same(wordKey, KeyCodes.NUMPAD_END)) {
                                wordCommand = selectLineEnd;
                            } else {
                                wordCommand = null;
                            }
                        } else if (wordModifiers == 1 && KeyCodes.same(Keys.fromCode(event.getKeyCode()), KeyCodes.DELETE)) {
                            wordCommand = TextKeyCommand.DELETE_TO_LINE_END;
                        } else {
                            wordCommand = null;
                        }
                        if (wordCommand == null) {
                            // The fallback mapping is cast to ValidationLock, so the holder must
                            // contain one or the cast throws ClassCastException.
                            command = ((ValidationLock) fallback.mapping).mapKeyEvent(event);
                        } else {
                            command = wordCommand;
                        }
                    }
                }
                return command;
            }
        }
    }

    /**
     * Variants 24 to 26 describe a creation-extras key as its hash in hex plus the simple name of
     * a class obtained through ClassNames; for example, hash 255 becomes "ff", and a negative hash
     * gets a leading minus sign. Variant 29 returns a fixed label, and all other variants use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (variant) {
            case 24: {
                int hashCode = hashCode();
                Checks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + ClassNames.of(SavedStateRegistryOwner.class).simpleName() + ">";
            }
            case 25: {
                int hashCode = hashCode();
                Checks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + ClassNames.of(ViewModelStoreOwner.class).simpleName() + ">";
            }
            case 26: {
                int hashCode = hashCode();
                Checks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hex + "<" + ClassNames.of(Bundle.class).simpleName() + ">";
            }
            case 29:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    /**
     * Range changes are ignored.
     */
    public void onRangeChanged(Object target, int start, int end) {}
}
