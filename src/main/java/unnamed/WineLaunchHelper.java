/*
 * Turns a game launch request into a ProcessSpec for running a Windows executable under Wine
 * through a Box64 command chain. prepareGameLaunch checks the request, builds the Wine argument
 * list for the chosen display mode with buildCommandLine, then passes it to createWineProcess.
 * createWineProcess adds the loader and Box64 prefix and assembles the environment and host socket
 * details. Most failures are logged and returned as null, but unavailable host services throw.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class WineLaunchHelper {
    public static final WineLaunchHelper INSTANCE = new WineLaunchHelper();
    /**
     * Matches the whole name: a letter or underscore, then up to 127 letters, digits or
     * underscores, so 1 to 128 characters. For example, MY_VAR2 passes, while 2VAR and MY-VAR
     * fail.
     */
    public static final Regex ENV_NAME_PATTERN = new Regex("[A-Za-z_][A-Za-z0-9_]{0,127}");
    /**
     * validateEnvironment refuses caller entries with these names. Keys such as WINEDEBUG or the
     * BOX64_DYNAREC ones are not listed, yet createWineProcess still overwrites them, because its
     * fixed values are put after the caller map.
     */
    public static final Set<String> RESERVED_ENV_NAMES = SetsKt.setOf(new String[]{"HOME", "USER", "TMPDIR", "DISPLAY", "PATH", "LD_LIBRARY_PATH", "GUEST_LD_LIBRARY_PATH", "BOX64_LD_LIBRARY_PATH", "BOX64_PATH", "WINEPREFIX", "WINEARCH", "WINELOADER", "WINESERVER", "WINEDLLPATH", "WINEDLLDIR0", "WINEDATADIR", "WINEDLLOVERRIDES", "VK_ICD_FILENAMES", "VK_DRIVER_FILES", "ANDROID_SYSVSHM_SERVER", "PULSE_SERVER"});

    /**
     * list is the Wine command plus game arguments. str is the working directory and str2 the
     * executable's file name, both handed to ProcessSpec as is. The return is null when a DLL path
     * parent is missing.
     */
    public static final ProcessSpec createWineProcess(RuntimePaths runtimePaths, ArrayList list, String str, Map<String, String> map, DisplayMode displayMode, RuntimeReadyConfig runtimeReadyConfig, String str2) {
        try {
            Set set;
            Map map2;
            ListBuilder errorList = InfoBase.toErrorList();
            String str3 = runtimePaths.nativeLauncherExecutable;
            List<String> list2 = runtimePaths.guestLibraryPath;
            List<String> list3 = runtimePaths.executableSearchPath;
            List<String> list4 = runtimePaths.wineDllPath;
            String str4 = runtimePaths.box64WrapperExecutable;
            String str5 = runtimePaths.glibcLoader;
            String str6 = runtimePaths.vulkanDriverManifest;
            String str7 = runtimePaths.rootDirectory;
            String str8 = runtimePaths.containerTemp;
            // The command prefix runs in this order: the optional native launcher, the glibc
            // loader, the optional --argv0 wrapper, --library-path with the native library dirs,
            // Box64, then the Wine command. For example, with no launcher and wrapper w it becomes
            // [loader, --argv0, w, --library-path, a:b, box64, wine, ...].
            if (!StringChecks.isNullOrEmpty(str3)) {
                errorList.add(str3);
            }
            errorList.add(str5);
            if (!StringChecks.isNullOrEmpty(str4)) {
                errorList.add("--argv0");
                errorList.add(str4);
            }
            errorList.add("--library-path");
            String str9 = File.pathSeparator;
            errorList.add(ListUtils.joinToString(runtimePaths.nativeLibraryPath, str9, null, null, null, 62));
            errorList.add(runtimePaths.box64Executable);
            errorList.addAll(list);
            ListBuilder errorList2 = InfoBase.toErrorList(errorList);
            MapBuilder environmentMap = new MapBuilder();
            // Caller entries go in first, so every fixed value put below wins on a key clash.
            environmentMap.putAll(map);
            environmentMap.put("HOME", runtimePaths.containerHome);
            environmentMap.put("USER", "xuser");
            environmentMap.put("TMPDIR", str8);
            environmentMap.put("PATH", ListUtils.joinToString(list3, str9, null, null, null, 62));
            environmentMap.put("GUEST_LD_LIBRARY_PATH", ListUtils.joinToString(list2, str9, null, null, null, 62));
            String str10 = runtimePaths.wineLoaderWrapper;
            // WINELOADER takes the first non-empty of the loader wrapper, the loader executable
            // and the Wine executable. WINESERVER below falls back the same way, from its wrapper
            // to its executable.
            if (StringChecks.isNullOrEmpty(str10)) {
                str10 = runtimePaths.wineLoaderExecutable;
                if (StringChecks.isNullOrEmpty(str10)) {
                    str10 = runtimePaths.wineExecutable;
                }
            }
            environmentMap.put("WINELOADER", str10);
            String str11 = runtimePaths.wineServerWrapper;
            if (StringChecks.isNullOrEmpty(str11)) {
                str11 = runtimePaths.wineServerExecutable;
            }
            environmentMap.put("WINESERVER", str11);
            environmentMap.put("WINEDEBUG", "-all,err+all");
            environmentMap.put("BOX64_LD_LIBRARY_PATH", ListUtils.joinToString(list2, str9, null, null, null, 62));
            environmentMap.put("BOX64_PATH", ListUtils.joinToString(list3, str9, null, null, null, 62));
            environmentMap.put("WINEPREFIX", runtimePaths.winePrefix);
            environmentMap.put("WINEARCH", "win64");
            environmentMap.put("WINEDLLOVERRIDES", "mscoree,mshtml=d");
            // With no DLL directories, WINEDLLPATH, WINEDLLDIR0 and WINEDATADIR all stay unset.
            if (!list4.isEmpty()) {
                environmentMap.put("WINEDLLPATH", ListUtils.joinToString(list4, str9, null, null, null, 62));
                // Only the first DLL directory drives the derived paths: for
                // /r/lib/wine/x86_64-unix, WINEDLLDIR0 is the canonical /r/lib/wine and
                // WINEDATADIR is /r/share/wine. A missing parent at any step logs and makes the
                // whole call return null.
                File parentFile = new File((String) ListUtils.first((List) list4)).getParentFile();
                if (parentFile == null) {
                    Logger2.error("Required value was null.");
                    return null;
                }
                String canonicalPath = parentFile.getCanonicalPath();
                environmentMap.put("WINEDLLDIR0", canonicalPath);
                File parentFile2 = parentFile.getParentFile();
                if (parentFile2 == null) {
                    Logger2.error("Required value was null.");
                    return null;
                }
                File parentFile3 = parentFile2.getParentFile();
                if (parentFile3 == null) {
                    Logger2.error("Required value was null.");
                    return null;
                }
                String canonicalPath2 = new File(parentFile3, "share/wine").getCanonicalPath();
                environmentMap.put("WINEDATADIR", canonicalPath2);
            }
            environmentMap.put("WINEESYNC", "0");
            environmentMap.put("WINEFSYNC", "0");
            environmentMap.put("BOX64_DYNAREC", "1");
            environmentMap.put("BOX64_DYNAREC_SAFEFLAGS", "2");
            environmentMap.put("BOX64_DYNAREC_FASTNAN", "0");
            environmentMap.put("BOX64_DYNAREC_FASTROUND", "0");
            environmentMap.put("BOX64_DYNAREC_X87DOUBLE", "1");
            environmentMap.put("BOX64_DYNAREC_BIGBLOCK", "0");
            environmentMap.put("BOX64_DYNAREC_STRONGMEM", "2");
            environmentMap.put("BOX64_DYNAREC_FORWARD", "128");
            environmentMap.put("BOX64_DYNAREC_CALLRET", "0");
            environmentMap.put("BOX64_DYNAREC_WAIT", "0");
            environmentMap.put("BOX64_DYNAREC_NATIVEFLAGS", "0");
            environmentMap.put("BOX64_DYNAREC_WEAKBARRIER", "0");
            environmentMap.put("BOX64_ALLOWADDR32", "1");
            environmentMap.put("BOX64_NOBANNER", "1");
            environmentMap.put("BOX64_LOG", "0");
            environmentMap.put("BOX64_UNITYPLAYER", "0");
            String canonicalPath3 = new File(str7, "usr/bin/bash").getCanonicalPath();
            environmentMap.put("BOX64_BASH", canonicalPath3);
            if (!StringChecks.isNullOrEmpty(str6)) {
                environmentMap.put("VK_ICD_FILENAMES", str6);
                environmentMap.put("VK_DRIVER_FILES", str6);
            }
            // The font, temp and XDG data paths sit at fixed places under the root directory.
            // getPath keeps them as built, without canonicalising.
            String path = new File(str7, "etc/fonts").getPath();
            environmentMap.put("FONTCONFIG_PATH", path);
            environmentMap.put("TMPDIR", str8);
            environmentMap.put("TEMP", str8);
            environmentMap.put("TMP", str8);
            String path2 = new File(str7, "usr/share").getPath();
            environmentMap.put("XDG_DATA_DIRS", path2);
            // Only a ready host service config adds DISPLAY and the shared-memory and audio socket
            // variables; without one, the process gets none of them.
            if (runtimeReadyConfig != null) {
                environmentMap.put("DISPLAY", runtimeReadyConfig.display);
                environmentMap.put("ANDROID_SYSVSHM_SERVER", runtimeReadyConfig.sysVSharedMemorySocketPath);
                environmentMap.put("ANDROID_ALSA_SERVER", runtimeReadyConfig.audioSocketPath);
                environmentMap.put("ANDROID_ASERVER_USE_SHM", "true");
            }
            Map build = environmentMap.build();
            // The spec's program is the native launcher when set and the glibc loader otherwise,
            // which matches the first element of the command prefix.
            if (StringChecks.isNullOrEmpty(str3)) {
                str3 = str5;
            }
            String str12 = str3;
            // With host services, every HostService value is requested and three of them get
            // socket paths; without them, both the set and the map are empty.
            if (runtimeReadyConfig == null) {
                set = SetsKt.emptySet();
            } else {
                set = ListUtils.toSet(HostService.ALL);
            }
            if (runtimeReadyConfig == null) {
                map2 = MapsKt.emptyMap();
            } else {
                map2 = MapUtils.mapOfPairs(new Pair(HostService.XServer, runtimeReadyConfig.x11SocketPath), new Pair(HostService.SysVSharedMemory, runtimeReadyConfig.sysVSharedMemorySocketPath), new Pair(HostService.Audio, runtimeReadyConfig.audioSocketPath));
            }
            return new ProcessSpec(errorList2, str, build, displayMode, str7, str12, set, map2, str2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns null after logging when a required field is empty, a path is relative, the size is
     * out of range or the display-mode command cannot be built.
     */
    public static final ProcessSpec prepareGameLaunch(LaunchConfig gameLaunchRequest, RuntimePaths runtimePaths) {
        if (StringChecks.isNullOrEmpty(gameLaunchRequest.gameId)) {
            Logger2.error("Game id is required");
            return null;
        }
        if (StringChecks.isNullOrEmpty(gameLaunchRequest.containerId)) {
            Logger2.error("Container id is required");
            return null;
        }
        String str = gameLaunchRequest.executablePath;
        if (StringChecks.isNullOrEmpty(str)) {
            Logger2.error("Executable path is required");
            return null;
        }
        String str2 = gameLaunchRequest.workingDirectory;
        if (StringChecks.isNullOrEmpty(str2)) {
            Logger2.error("Working directory is required");
            return null;
        }
        if (!new File(str).isAbsolute()) {
            Logger2.error("Game executable path must be absolute");
            return null;
        }
        if (!new File(str2).isAbsolute()) {
            Logger2.error("Game working directory must be absolute");
            return null;
        }
        // Neither check returns a result, so this method carries on unless their reporting calls
        // stop it.
        checkArgsForNul("Game", gameLaunchRequest.arguments);
        validateEnvironment(gameLaunchRequest.environment);
        int i = gameLaunchRequest.width;
        // Width must lie in 320..8192 and height in 240..8192, both inclusive; for example, 8192
        // passes and 8193 fails.
        if (320 > i || i >= 8193) {
            Logger2.error("Failed requirement.");
            return null;
        }
        int i2 = gameLaunchRequest.height;
        if (240 > i2 || i2 >= 8193) {
            Logger2.error("Failed requirement.");
            return null;
        }
        HostServices hostServices = runtimePaths.hostServices;
        // Only a RuntimeReadyConfig can launch. UnavailableHostServices throws with the missing
        // services listed, and any other kind is reported and yields null.
        if (hostServices instanceof RuntimeReadyConfig) {
            RuntimeReadyConfig runtimeReadyConfig = (RuntimeReadyConfig) hostServices;
            int ordinal = gameLaunchRequest.displayMode.ordinal();
            ArrayList buildCommandLine = null;
            // Ordinal 0 runs the executable path directly under Wine, and ordinal 1 goes through
            // explorer with a Z: start directory. Any other ordinal is reported and leaves the
            // command null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ReportUnexpected.report();
                } else {
                    String name = new File(str).getName();
                    // The executable name goes on the command line on its own, so it must be
                    // non-empty and free of slashes, backslashes and NUL. Each failed check here
                    // only logs and leaves the command null, so null is returned.
                    if (StringChecks.isNullOrEmpty(name)) {
                        Logger2.error("Game executable name is required");
                    } else if (StringChecks.containsChar(name, '/') || StringChecks.containsChar(name, '\\') || StringChecks.containsChar(name, (char) 0)) {
                        Logger2.error("Game executable name must not contain path separators or NUL");
                    } else if (!StringChecks.startsWithChar(str2, '/')) {
                        Logger2.error("Wine Z: source path must be an absolute Unix path");
                    } else if (StringChecks.containsChar(str2, (char) 0)) {
                        Logger2.error("Wine Z: source path contains NUL");
                    } else {
                        // Empty segments from leading, repeated or trailing slashes are dropped,
                        // and . or .. segments are refused rather than resolved.
                        Iterable split = StringChecks.split(str2, new char[]{'/'}, 6);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : split) {
                            if (((String) obj).length() > 0) {
                                arrayList.add(obj);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                String str3 = (String) it.next();
                                if (Intrinsics.areEqual(str3, ".") || Intrinsics.areEqual(str3, "..")) {
                                    Logger2.error("Wine Z: source path must be normalized");
                                    return null;
                                }
                            }
                        }
                        ArrayList plus = ListUtils.plus(InfoBase.asList(new String[]{"/dir", !arrayList.isEmpty() ? "Z:\\" + ListUtils.joinToString(arrayList, "\\", null, null, null, 62) : "Z:\\", name}), (Iterable) EmptyList.INSTANCE);
                        int i4 = gameLaunchRequest.height;
                        int i5 = gameLaunchRequest.width;
                        // Run the game in a virtual Wine desktop of the requested size, started from its Z: directory
                        ArrayList arrayList2 = new ArrayList(4);
                        arrayList2.add("explorer");
                        arrayList2.add("/desktop=game," + i5 + "x" + i4);
                        arrayList2.add("C:\\windows\\winhandler.exe");
                        Object[] array = plus.toArray(new String[0]);
                        if (array != null && array.length > 0) {
                            arrayList2.ensureCapacity(arrayList2.size() + array.length);
                            Collections.addAll(arrayList2, array);
                        }
                        buildCommandLine = buildCommandLine(runtimePaths, (String[]) arrayList2.toArray(new String[arrayList2.size()]));
                    }
                }
            } else {
                buildCommandLine = buildCommandLine(runtimePaths, str);
            }
            if (buildCommandLine == null) {
                return null;
            }
            // Game arguments always come after the mode's command, so in desktop mode they follow
            // the executable name.
            ArrayList plus2 = ListUtils.plus((List) buildCommandLine, (Iterable) gameLaunchRequest.arguments);
            Map<String, String> map = gameLaunchRequest.environment;
            DisplayMode displayMode = gameLaunchRequest.displayMode;
            String name2 = new File(str).getName();
            return createWineProcess(runtimePaths, plus2, str2, map, displayMode, runtimeReadyConfig, name2);
        }
        if (hostServices instanceof UnavailableHostServices) {
            throw new IllegalStateException(("Runtime host services are unavailable: " + ListUtils.joinToString((Iterable) ((UnavailableHostServices) hostServices).missing, null, null, null, null, 63) + ". X11, shared-memory and audio host bridges are not integrated").toString());
        }
        ReportUnexpected.report();
        return null;
    }

    /**
     * Stops at the first argument containing NUL and reports it with the given label, for example
     * Game argument contains NUL. An empty list passes.
     */
    public static void checkArgsForNul(String str, List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (StringChecks.containsChar((String) it.next(), (char) 0)) {
                ReportUnexpected.report(str + " argument contains NUL");
                return;
            }
        }
    }

    /**
     * Checks entries in map order and stops at the first failure. A name that fails
     * ENV_NAME_PATTERN or is reserved is reported, and a value containing NUL is logged. For
     * example, PATH or 1FOO is reported, while FOO with a clean value passes.
     */
    public static void validateEnvironment(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            if (ENV_NAME_PATTERN.matches(str) && !RESERVED_ENV_NAMES.contains(str)) {
                if (StringChecks.containsChar(str2, (char) 0)) {
                    Logger2.error("Environment value contains NUL");
                    return;
                }
                continue;
            }
            ReportUnexpected.report("Invalid or reserved environment variable: " + str);
            return;
        }
    }

    /**
     * Puts what InfoBase.listOf returns for the Wine executable ahead of the given arguments,
     * keeping their order. The list is sized for both up front.
     */
    public static ArrayList buildCommandLine(RuntimePaths runtimePaths, String... strArr) {
        Collection collection = InfoBase.listOf(runtimePaths.wineExecutable);
        ArrayList arrayList = new ArrayList(collection.size() + strArr.length);
        arrayList.addAll(collection);
        arrayList.addAll(Arrays.asList(strArr));
        return arrayList;
    }

    // Rethrows checked exceptions (such as IOException from getCanonicalPath) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
