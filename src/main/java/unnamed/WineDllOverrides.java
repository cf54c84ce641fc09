package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import kotlin.Result;
import kotlin.text.Regex;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class WineDllOverrides {
    public static final List<Architecture> architectures = InfoBase.listOf(new Architecture[]{
            new Architecture("64-bit", "system32", InfoBase.listOf(new String[]{"system32", "x64"})),
            new Architecture("32-bit", "syswow64", InfoBase.listOf(new String[]{"syswow64", "x32"}))});

    public static final Set<String> directXDlls = CollectionHelpers.setOf(new String[]{
            "d3d8", "d3d9", "d3d10", "d3d10_1", "d3d10core", "d3d11", "dxgi"});

    public static final Set<String> dxgiDlls = CollectionHelpers.setOf(new String[]{"d3d11", "dxgi"});

    public static final Set<String> d3d12Dlls = CollectionHelpers.setOf(new String[]{"d3d12", "d3d12core"});

    public static final Set<String> d3d12Aliases = d3d12Dlls;

    public static final Set<String> allGraphicsDlls = CollectionHelpers.setOf(new String[]{
            "d3d8", "d3d9", "d3d10", "d3d10_1", "d3d10core", "d3d11",
            "ddraw", "dxgi", "wined3d"});

    public static final Set<String> d3d11WineDlls = CollectionHelpers.setOf(new String[]{"d3d11", "wined3d"});

    public static final List<String> graphicsDllNames = ListUtils.toList(
            SetsKt.plus(
                    SetsKt.plus(directXDlls, d3d12Aliases),
                    allGraphicsDlls));

    public static ApplyResult applyOverrides(
            File prefixRoot,
            File stateDir,
            ResolvedGraphicsStack stack,
            Map<String, File> overrides) throws IOException, NoSuchAlgorithmException {
        File stateFile = MathUtil.resolveFile(stateDir, "state.properties");
        GraphicsState state;
        if (!stateFile.isFile()) {
            state = GraphicsState.EMPTY;
        } else {
            Object result;
            try {
                Properties props = new Properties();
                FileInputStream input = new FileInputStream(stateFile);
                try {
                    props.load(input);
                } catch (Throwable loadError) {
                    CloseUtils.closeFinally(input, loadError);
                    throw loadError;
                }
                input.close();
                if (!Intrinsics.areEqual(props.getProperty("schema"), "1")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                String managedPaths = props.getProperty("managedPaths", "");
                ArrayList<String> paths = new ArrayList<>();
                for (Object part : StringChecks.split(managedPaths, new char[]{','}, 6)) {
                    if (!StringChecks.isBlank((String) part)) {
                        paths.add((String) part);
                    }
                }

                // Resolving each stored path checks it against the prefix.
                for (String path : paths) {
                    MathUtil.resolveFile(prefixRoot, path);
                }

                Set<String> pathSet = ListUtils.toSet(paths);
                result = new GraphicsState(
                        Objects.requireNonNull(props.getProperty("fingerprint", "")), pathSet);
            } catch (Throwable error) {
                result = new Result.Failure(error);
            }

            Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure != null) {
                throw new IllegalStateException("Graphics prefix state is invalid", failure);
            }

            state = (GraphicsState) result;
        }

        Iterable managedNames = ListUtils.toList(SetsKt.plus(state.managedPaths, overrides.keySet()));
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(graphicsDllNames));
        LinkedHashMap<String, String> overrideModes = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String name : graphicsDllNames) {
            String mode = "builtin";
            for (Object key : overrides.keySet()) {
                String path = (String) key;
                if (StringChecks.substringAfterLast(path, '/', path).equals(name + ".dll")) {
                    mode = "native,builtin";
                    break;
                }
            }
            overrideModes.put(name, mode);
        }

        File registryFile = MathUtil.resolveFile(prefixRoot, "user.reg");
        Regex overridePattern = PropertyPatterns.QUOTED_KEY_PATTERN;
        String registry = FileUtils.readText(registryFile, StandardCharsets.UTF_8);
        if (StringChecks.containsChar(registry, '\u0000')) {
            Logger2.error("Wine registry contains invalid data");
            return null;
        }

        String lineSeparator;
        if (StringChecks.contains(registry, "\r\n", false)) {
            lineSeparator = "\r\n";
        } else {
            lineSeparator = "\n";
        }

        boolean trailingNewline = StringsKt.endsWith(registry, "\n", false);
        String normalized = StringsKt.replace(registry, "\r\n", "\n", false);
        ArrayList<String> lines = new ArrayList<>(StringChecks.split(normalized, new char[]{'\n'}, 6));
        String last = (String) ListUtils.lastOrNull(lines);
        if (last != null && last.length() == 0) {
            lines.remove(lines.size() - 1);
        }

        int sectionIndex = -1;
        for (int i = 0; i < lines.size(); i++) {
            String header = lines.get(i);
            int space = StringChecks.indexOf(header, " ", 0, false, 6);
            if (space != -1) {
                header = header.substring(0, space);
            }
            if (header.equalsIgnoreCase("[Software\\\\Wine\\\\DllOverrides]")) {
                sectionIndex = i;
                break;
            }
        }

        if (sectionIndex < 0) {
            if (!lines.isEmpty() && ((CharSequence) ListUtils.lastElement(lines)).length() > 0) {
                lines.add("");
            }

            lines.add("[Software\\\\Wine\\\\DllOverrides]");
            sectionIndex = lines.size() - 1;
        }

        int index = sectionIndex + 1;
        Iterator rangeIterator = MathUtil.until(index, lines.size()).iterator();
        Integer nextHeader = null;
        while (rangeIterator.hasNext()) {
            Object candidate = rangeIterator.next();
            if (StringChecks.startsWith((CharSequence) lines.get(((Number) candidate).intValue()), '[')) {
                nextHeader = (Integer) candidate;
                break;
            }
        }

        int sectionEnd = nextHeader != null ? nextHeader : lines.size();

        ArrayList<String> lowerNames = new ArrayList<>(CollectionUtils.sizeOrDefault(overrideModes.keySet()));
        for (String name : overrideModes.keySet()) {
            lowerNames.add(name.toLowerCase(Locale.ROOT));
        }
        Set lowerNameSet = ListUtils.toSet(lowerNames);

        // Drop the section's existing entries for the DLLs that are written below.
        while (index < sectionEnd) {
            Regex pattern = PropertyPatterns.QUOTED_KEY_PATTERN;
            CharSequence line = lines.get(index);
            Matcher matcher = pattern.toPattern().matcher(line);
            RegexMatch match;
            if (!matcher.matches()) {
                match = null;
            } else {
                match = new RegexMatch(matcher, line);
            }

            String key;
            if (match != null) {
                MatchGroups groups = match.groups;
                if (groups == null) {
                    groups = new MatchGroups(match);
                    match.groups = groups;
                }

                String group = (String) groups.get(1);
                if (group != null) {
                    key = group.toLowerCase(Locale.ROOT);
                } else {
                    key = null;
                }
            } else {
                key = null;
            }

            if (ListUtils.contains(lowerNameSet, key)) {
                lines.remove(index);
                sectionEnd--;
            } else {
                index++;
            }
        }

        TreeMap<String, String> sortedModes = new TreeMap<>(overrideModes);
        ArrayList<String> entryLines = new ArrayList<>(sortedModes.size());
        for (Map.Entry<String, String> entry : sortedModes.entrySet()) {
            entryLines.add("\"" + entry.getKey() + "\"=\"" + entry.getValue() + "\"");
        }

        lines.addAll(sectionEnd, entryLines);
        String updatedRegistry = ListUtils.joinToString(lines, lineSeparator, null, null, null, 62);
        if (trailingNewline || registry.length() == 0) {
            updatedRegistry = updatedRegistry.concat(lineSeparator);
        }

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Object item : ListUtils.sortedWith(stack.distinctLayers, new SortComparator(26))) {
            ComponentRoot layer = (ComponentRoot) item;
            digest.update(layer.type.name().getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
            digest.update(layer.id.getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
            digest.update(layer.version.getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
        }

        for (Object item : new TreeMap<>(overrides).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            File value = (File) entry.getValue();
            digest.update(key.getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
            digest.update(MathUtil.fileDigest(value).getBytes(StandardCharsets.UTF_8));
            digest.update((byte) 0);
        }

        String fingerprint = CollectionHelpers.joinToString(digest.digest(), "", new ByteFormatter(1), 30);
        if (state.fingerprint.equals(fingerprint)) {
            boolean unchanged = true;
            for (Object item : overrides.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                File installed = MathUtil.resolveFile(prefixRoot, (String) entry.getKey());
                if (!installed.isFile()
                        || !MathUtil.fileDigest(installed).equals(MathUtil.fileDigest((File) entry.getValue()))) {
                    unchanged = false;
                    break;
                }
            }

            if (unchanged && FileUtils.readText(registryFile, StandardCharsets.UTF_8).equals(updatedRegistry)) {
                return new ApplyResult(stack, false, managedDllNames(overrides));
            }
        }

        long nanoTime = System.nanoTime();
        CharsKt.checkRadix(16);
        String stamp = Long.toString(nanoTime, 16);
        File transactionDir = MathUtil.resolveFile(stateDir, "transaction-".concat(stamp));
        if (transactionDir.mkdir()) {
            File rollbackDir = MathUtil.resolveFile(transactionDir, "rollback");
            rollbackDir.mkdirs();
            File stagedDir = MathUtil.resolveFile(transactionDir, "staged");
            stagedDir.mkdirs();
            File stagedRegistry = MathUtil.resolveFile(transactionDir, "user.reg");
            File stagedState = MathUtil.resolveFile(transactionDir, "state.properties");
            Set<String> recordedPaths = new TreeSet<>();

            // Back up the current files, then swap in the overrides; any failure restores the backups.
            try {
                MathUtil.copyFile(registryFile, stagedRegistry);
                if (stateFile.isFile()) {
                    MathUtil.copyFile(stateFile, stagedState);
                }

                for (Object item : managedNames) {
                    String path = (String) item;
                    File installed = MathUtil.resolveFile(prefixRoot, path);
                    File backup = MathUtil.resolveFile(rollbackDir, path);
                    if (installed.isFile()) {
                        MathUtil.copyFile(installed, backup);
                    }
                    recordedPaths.add(path);
                }

                for (Object item : overrides.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    MathUtil.copyFile((File) entry.getValue(), MathUtil.resolveFile(stagedDir, key));
                }

                for (Object item : managedNames) {
                    String path = (String) item;
                    stageBuiltinDll(prefixRoot, stateDir, path);
                    File installed = MathUtil.resolveFile(prefixRoot, path);
                    File staged = MathUtil.resolveFile(stagedDir, path);
                    if (staged.isFile()) {
                        MathUtil.moveFile(staged, installed);
                    } else {
                        restoreOriginalDll(prefixRoot, stateDir, path);
                    }
                }

                MathUtil.writeText(registryFile, updatedRegistry);
                writeState(stateFile, new GraphicsState(fingerprint, overrides.keySet()));
            } catch (Throwable error) {
                try {
                    for (Object item : managedNames) {
                        String path = (String) item;
                        if (!recordedPaths.contains(path)) {
                            continue;
                        }
                        File installed = MathUtil.resolveFile(prefixRoot, path);
                        File backup = MathUtil.resolveFile(rollbackDir, path);
                        if (backup.isFile()) {
                            MathUtil.restoreFile(backup, installed);
                            continue;
                        }
                        Files.deleteIfExists(installed.toPath());
                    }

                    if (stagedRegistry.isFile()) {
                        MathUtil.restoreFile(stagedRegistry, registryFile);
                    }

                    if (stagedState.isFile()) {
                        MathUtil.restoreFile(stagedState, stateFile);
                    } else {
                        Files.deleteIfExists(stateFile.toPath());
                    }

                    throw error;
                } finally {
                    FileUtils.deleteRecursively(transactionDir);
                }
            }

            FileUtils.deleteRecursively(transactionDir);
            return new ApplyResult(stack, true, managedDllNames(overrides));
        }

        Logger2.warn("Could not create graphics transaction");
        return null;
    }

    public static TreeSet<String> managedDllNames(Map<String, File> overrides) {
        Iterable keys = overrides.keySet();
        String[] initial = new String[0];
        TreeSet<String> names = new TreeSet<>();
        CollectionHelpers.toCollection(initial, names);
        for (Object key : keys) {
            String path = (String) key;
            names.add(StringChecks.removeSuffix(StringChecks.substringAfterLast(path, '/', path), ".dll"));
        }
        return names;
    }

    public static void stageBuiltinDll(File prefixRoot, File stateDir, String dllName) throws IOException {
        File backup = MathUtil.resolveFile(stateDir, "builtin/" + dllName);
        File absent = new File(backup.getParentFile(), backup.getName() + ".absent");
        if (!backup.isFile() && !absent.isFile()) {
            File source = MathUtil.resolveFile(prefixRoot, dllName);
            if (source.isFile()) {
                MathUtil.copyFile(source, backup);
            } else {
                File parent = absent.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    Logger2.warn("Check failed.");
                } else {
                    if (!absent.createNewFile()) {
                        Logger2.warn("Could not record missing Wine DLL");
                    }

                }
            }
        }
    }

    public static boolean isInvalidPrefix(File prefixRoot) throws IOException {
        File root = prefixRoot.getCanonicalFile();
        return !(new File(root, "drive_c/windows/system32/kernel32.dll")).isFile()
                || !(new File(root, "drive_c/windows/syswow64")).isDirectory()
                || !(new File(root, "system.reg")).isFile()
                || !(new File(root, "user.reg")).isFile();
    }

    public static void restoreOriginalDll(File prefixRoot, File stateDir, String dllName) throws IOException {
        File backup = MathUtil.resolveFile(stateDir, "builtin/".concat(dllName));
        File absent = new File(backup.getParentFile(), backup.getName() + ".absent");
        File target = MathUtil.resolveFile(prefixRoot, dllName);
        if (backup.isFile()) {
            MathUtil.restoreFile(backup, target);
        } else if (absent.isFile()) {
            Files.deleteIfExists(target.toPath());
        } else {
            throw new IllegalStateException("Original Wine DLL state is missing for ".concat(dllName));
        }
    }

    public static void writeState(File stateFile, GraphicsState state) throws IOException {
        String content = "schema=1\nfingerprint=" + state.fingerprint + "\nmanagedPaths="
                + ListUtils.joinToString(ListUtils.toList(state.managedPaths), ",", null, null, null, 62) + "\n";
        MathUtil.writeText(stateFile, content);
    }
}
