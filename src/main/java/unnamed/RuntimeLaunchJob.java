/*
 * Runs one of five coroutine bodies, each giving first, second, third and context its own meaning.
 * The bodies pause a runtime session's processes with SIGSTOP, store an encoded config value, or
 * start two pointer-input coroutines. Others validate the game and Wine prefix layout and produce
 * a LaunchConfig, or back up existing saves and import a shared save archive. The caller builds a
 * template instance, and invoke calls create to copy the captured values into a fresh instance
 * with the receiver in context. It then runs invokeSuspend on that instance once; no body
 * suspends, so each finishes in that single call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;

// Shared body of several suspend blocks; tag selects which one runs.
public final class RuntimeLaunchJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 are used; every switch treats any value outside 0 to 3 as the share-import
     * body.
     */
    public final int tag;
    /**
     * first, second and third hold captured inputs whose types depend on tag; create casts them
     * back per tag, so each constructor and create must agree on which slot holds what.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The receiver of the running instance, set by create: a CoroutineScope, or for tag 1 the
     * preferences holder. For tag 3 it holds the PreparedSession from the constructor.
     */
    public Object context;

    /**
     * Tag 1 constructor: the key goes into third and the request into second, the reverse of
     * parameter order, and create passes them back in that order.
     */
    public RuntimeLaunchJob(KeyFactory keyFactory, String key, ConfigRequest request, Continuation completion) {
        super(2, completion);
        this.tag = 1;
        this.first = keyFactory;
        this.third = key;
        this.second = request;
    }

    /**
     * Used for tags 0, 2 and 4, where the slots follow parameter order.
     */
    public RuntimeLaunchJob(Object first, Object second, Object third, Continuation completion, int tag) {
        super(2, completion);
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Tag 3 constructor; the session is kept in context because create for this tag discards the
     * receiver.
     */
    public RuntimeLaunchJob(PreparedSession session, WinePrefixViewModel viewModel, RuntimePaths paths, Map environment, Continuation completion) {
        super(2, completion);
        this.tag = 3;
        this.context = session;
        this.first = viewModel;
        this.second = paths;
        this.third = environment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Tags 0 to 2 discard the body's result and return Unit; tags 3 and 4 return what
        // invokeSuspend produced, a LaunchConfig or a Pair.
        switch (this.tag) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((RuntimeLaunchJob) create((Continuation) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StateHolder3 preferences = (StateHolder3) obj;
                ((RuntimeLaunchJob) create((Continuation) obj2, preferences)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((RuntimeLaunchJob) create((Continuation) obj2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((RuntimeLaunchJob) create((Continuation) obj2, scope)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                return ((RuntimeLaunchJob) create((Continuation) obj2, scope)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // Every call builds a new instance, so invoke never runs or alters the template itself,
        // and the template can be invoked repeatedly.
        switch (this.tag) {
            case 0: {
                RuntimeLaunchJob runtimeLaunchJob = new RuntimeLaunchJob((Process) this.first, (WineRuntimeSessions) this.second, (String) this.third, completion, 0);
                runtimeLaunchJob.context = receiver;
                return runtimeLaunchJob;
            }
            case 1: {
                RuntimeLaunchJob runtimeLaunchJob = new RuntimeLaunchJob((KeyFactory) this.first, (String) this.third, (ConfigRequest) this.second, completion);
                runtimeLaunchJob.context = receiver;
                return runtimeLaunchJob;
            }
            case 2: {
                RuntimeLaunchJob runtimeLaunchJob = new RuntimeLaunchJob((PointerInputScope) this.first, (TextDragObserver) this.second, (SelectionManager) this.third, completion, 2);
                runtimeLaunchJob.context = receiver;
                return runtimeLaunchJob;
            }
            case 3:
                // The receiver is dropped here, and the session travels through context instead.
                return new RuntimeLaunchJob((PreparedSession) this.context, (WinePrefixViewModel) this.first, (RuntimePaths) this.second, (Map) this.third, completion);
            default: {
                RuntimeLaunchJob runtimeLaunchJob = new RuntimeLaunchJob((ShareRecord) this.first, (Uri) this.second, (ShareArgs) this.third, completion, 4);
                runtimeLaunchJob.context = receiver;
                return runtimeLaunchJob;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            boolean hasSaves = false;
            switch (this.tag) {
                case 0: {
                    String str = (String) this.third;
                    WineRuntimeSessions wineRuntimeSessions = (WineRuntimeSessions) this.second;
                    CoroutineScope scope = (CoroutineScope) this.context;
                    ResultKt.throwOnFailure(obj);
                    Process process = (Process) this.first;
                    // Acts only on a live process whose session isn't already recorded as paused,
                    // so a repeat call neither stops processes twice nor overwrites the stored
                    // list.
                    if (process.isAlive() && !wineRuntimeSessions.suspendedSessions.containsKey(new RuntimeSessionId(str))) {
                        String lockedPrefix = (String) wineRuntimeSessions.sessionLocks.get(new RuntimeSessionId(str));
                        // PIDs come first from the session's locked prefix. With no lock, or no
                        // process found, it walks the launched process's descendants from its pid
                        // into a fresh list, using a fresh set.
                        List pids = lockedPrefix != null ? wineRuntimeSessions.findWineProcessIds(lockedPrefix) : null;
                        if (pids == null) {
                            pids = EmptyList.INSTANCE;
                        }
                        if (pids.isEmpty()) {
                            int rootPid = WineRuntimeSessions.getPid(process);
                            ArrayList arrayList = new ArrayList();
                            pids = arrayList;
                            WineRuntimeSessions.collectDescendants(new LinkedHashSet(), arrayList, rootPid);
                        }
                        // Stop the processes in reverse order of the list.
                        Iterator iterator = new ReversedListView(pids).iterator();
                        while (true) {
                            ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
                            if (!delegate.hasPrevious()) {
                                break;
                            }
                            int pid = ((Number) delegate.previous()).intValue();
                            // A failed SIGSTOP, for example for a process that has already exited,
                            // is ignored so the remaining processes still get stopped.
                            try {
                                Os.kill(pid, OsConstants.SIGSTOP);
                            } catch (Throwable ignored) {
                            }
                        }
                        // The list is stored even when empty, so the session counts as paused and
                        // the log reports 0 processes.
                        wineRuntimeSessions.suspendedSessions.put(new RuntimeSessionId(str), pids);
                        Log.i("EmuCorePRuntime", "Paused runtime session " + str + " (" + pids.size() + " processes)");
                        return unit;
                    }
                    return unit;
                }
                case 1: {
                    StateHolder3 stateHolder3 = (StateHolder3) this.context;
                    ResultKt.throwOnFailure(obj);
                    // Builds the config key from the key string and writes the request's encoded
                    // current value into the preferences holder received as context.
                    ConfigKey configKey = KeyFactory.stringKey((String) this.third);
                    String encoded = ConfigStore.encode(((ConfigRequest) this.second).currentValue());
                    stateHolder3.getClass();
                    stateHolder3.put(configKey, encoded);
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.context;
                    PointerInputScope host = (PointerInputScope) this.first;
                    BackgroundTaskContinuation firstTask = new BackgroundTaskContinuation(host, (TextDragObserver) this.second, null, 0);
                    // UNDISPATCHED starts each coroutine on the current thread until its first
                    // suspension, so the drag handler starts before the selection handler; the
                    // body returns without waiting for either.
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    CoroutineBuilders.launch(scope, null, startMode, firstTask, 1);
                    CoroutineBuilders.launch(scope, null, startMode, new TaskRunner(host, (SelectionManager) this.third, null, 16), 1);
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    PreparedSession preparedSession = (PreparedSession) this.context;
                    ResolutionMode resolutionMode = preparedSession.resolution;
                    MaterializedSource materializedSource = preparedSession.materialized;
                    AspectRatio aspectRatio = preparedSession.aspectRatio;
                    resolutionMode.getClass();
                    int width = resolutionMode.width;
                    aspectRatio.getClass();
                    // Ordinals 0 and 3 keep the resolution's own height. Ordinal 1 gives 4:3 and
                    // ordinal 2 gives 16:9 from the width, with integer division: width 1280 gives
                    // 960 or 720, and 1366 gives 1024 or 768.
                    int ordinal = aspectRatio.ordinal();
                    DisplaySize displaySize;
                    if (ordinal == 0 || ordinal == 3) {
                        displaySize = new DisplaySize(width, resolutionMode.height);
                    } else if (ordinal == 1) {
                        displaySize = new DisplaySize(width, (width * 3) / 4);
                    } else if (ordinal == 2) {
                        displaySize = new DisplaySize(width, (width * 9) / 16);
                    } else {
                        Unreachable.noWhenBranch();
                        return null;
                    }
                    ValidationLock validationLock = ((WinePrefixViewModel) this.first).validationLock;
                    String gameId = preparedSession.game.id;
                    String executablePath = materializedSource.executable.getCanonicalPath();
                    executablePath.getClass();
                    String workingPath = materializedSource.workingDirectory.getCanonicalPath();
                    workingPath.getClass();
                    // The environment entries are copied into a fresh MapBuilder, and the built
                    // map goes into the LaunchConfig.
                    Map map = (Map) this.third;
                    MapBuilder environmentBuilder = new MapBuilder();
                    environmentBuilder.putAll(map);
                    Map environment = environmentBuilder.build();
                    RuntimePaths runtimePaths = (RuntimePaths) this.second;
                    validationLock.getClass();
                    runtimePaths.getClass();
                    File executableFile = new File(executablePath).getCanonicalFile();
                    File workingDir = new File(workingPath).getCanonicalFile();
                    String prefixPath = runtimePaths.winePrefix;
                    // The container is the canonical prefix's parent, so a prefix at the file
                    // system root has none and fails here. Each failed check reports through
                    // Logger2 and returns null, so the order of checks decides which message is
                    // seen.
                    File containerDir = new File(prefixPath).getCanonicalFile().getParentFile();
                    if (containerDir == null) {
                        Logger2.failArgument("Runtime container is unavailable");
                        return null;
                    }
                    if (!workingDir.isDirectory()) {
                        Logger2.failArgument("Game working directory is unavailable");
                        return null;
                    }
                    if (!executableFile.isFile()) {
                        Logger2.failArgument("Game executable is unavailable");
                        return null;
                    }
                    // Both paths are canonical, so symlinks and ".." are already resolved before
                    // the working directory is checked against the container and the executable
                    // against the working directory.
                    MathUtil.requireWithin(containerDir, workingDir, "Game working directory");
                    MathUtil.requireWithin(workingDir, executableFile, "Game executable");
                    File executableParent = executableFile.getParentFile();
                    // The executable's canonical parent must equal the working directory exactly,
                    // so an executable in a subfolder fails even after passing the containment
                    // check.
                    if (!Intrinsics.areEqual(executableParent != null ? executableParent.getCanonicalFile() : null, workingDir)) {
                        Logger2.failArgument("Game executable must be directly inside its working directory");
                        return null;
                    }
                    File prefixDir = new File(prefixPath).getCanonicalFile();
                    File dosDevicesDir = new File(prefixDir, "dosdevices").getCanonicalFile();
                    if (!dosDevicesDir.isDirectory()) {
                        Logger2.failArgument("Wine drive mapping directory is unavailable");
                        return null;
                    }
                    // Wine's z: drive must point at the host file system root.
                    Path driveLink = dosDevicesDir.toPath().resolve("z:");
                    Path hostRoot = new File(File.separator).toPath();
                    boolean mapped = false;
                    // A z: link to / is kept and a link anywhere else is deleted and recreated. A
                    // non-link entry named z: is refused rather than removed.
                    if (Files.isSymbolicLink(driveLink)) {
                        if (Intrinsics.areEqual(Files.readSymbolicLink(driveLink), hostRoot)) {
                            mapped = true;
                        } else {
                            Files.delete(driveLink);
                        }
                    } else if (Files.exists(driveLink)) {
                        Logger2.failArgument("Wine host drive mapping is invalid");
                        return null;
                    }
                    // After creating the link, it is read back to confirm it really points at /.
                    if (!mapped) {
                        Files.createSymbolicLink(driveLink, hostRoot);
                        if (!Files.isSymbolicLink(driveLink) || !Intrinsics.areEqual(Files.readSymbolicLink(driveLink), hostRoot)) {
                            Logger2.failState("Wine host drive mapping could not be prepared");
                            return null;
                        }
                    }
                    File rootDir = new File(runtimePaths.rootDirectory).getCanonicalFile();
                    File winePrefixDir = new File(prefixPath).getCanonicalFile();
                    if (!rootDir.isDirectory()) {
                        Logger2.failArgument("Runtime root is unavailable");
                        return null;
                    }
                    if (!winePrefixDir.isDirectory()) {
                        Logger2.failArgument("Wine prefix is unavailable");
                        return null;
                    }
                    // The path is made canonical before requireWithin, so a symlinked launcher is
                    // judged by its target.
                    File runtimeLauncher = new File(rootDir, "home/xuser/.wine/drive_c/windows/winhandler.exe").getCanonicalFile();
                    runtimeLauncher.getClass();
                    MathUtil.requireWithin(rootDir, runtimeLauncher, "Runtime game launcher");
                    if (!runtimeLauncher.isFile()) {
                        Logger2.failArgument("Runtime game launcher is unavailable");
                        return null;
                    }
                    long launcherLength = runtimeLauncher.length();
                    // Accepted sizes are 2 to 4194304 bytes (4 MiB) inclusive; the lower bound
                    // ensures both signature bytes can be read.
                    if (!(2L <= launcherLength && launcherLength < 4194305L)) {
                        Logger2.failArgument("Runtime game launcher is unavailable");
                        return null;
                    }
                    // Windows executables start with the "MZ" signature.
                    FileInputStream launcherStream = new FileInputStream(runtimeLauncher);
                    try {
                        if (launcherStream.read() != 77 || launcherStream.read() != 90) {
                            throw new IllegalArgumentException("Runtime game launcher is invalid");
                        }
                    } catch (Throwable th) {
                        // On any failure the stream is closed through closeFinally and the
                        // exception rethrown; on success it is closed right after the block, and
                        // the same pattern guards every stream below.
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeFinally(launcherStream, th);
                        }
                    }
                    launcherStream.close();
                    File windowsDir = new File(winePrefixDir, "drive_c/windows").getCanonicalFile();
                    windowsDir.getClass();
                    MathUtil.requireWithin(winePrefixDir, windowsDir, "Wine Windows directory");
                    if (!windowsDir.isDirectory()) {
                        Logger2.failArgument("Wine Windows directory is unavailable");
                        return null;
                    }
                    File wineLauncher = new File(windowsDir, "winhandler.exe").getCanonicalFile();
                    wineLauncher.getClass();
                    MathUtil.requireWithin(windowsDir, wineLauncher, "Wine game launcher");
                    // The prefix copy is replaced when it is missing or differs in length or
                    // bytes; an identical copy is left as it is.
                    if (!wineLauncher.isFile() || runtimeLauncher.length() != wineLauncher.length() || !Arrays.equals(FilesKt.readBytes(runtimeLauncher), FilesKt.readBytes(wineLauncher))) {
                        // Copy to a temporary file first, then move it into place.
                        File tempLauncher = new File(windowsDir, ".winhandler.exe." + UUID.randomUUID() + ".tmp").getCanonicalFile();
                        tempLauncher.getClass();
                        MathUtil.requireWithin(windowsDir, tempLauncher, "Temporary Wine game launcher");
                        try {
                            FileInputStream input = new FileInputStream(runtimeLauncher);
                            try {
                                FileOutputStream output = new FileOutputStream(tempLauncher);
                                try {
                                    OnboardingScreens.copyStream(input, output, 65536);
                                    // The copy is synced to disk before the move, so the renamed
                                    // file's bytes are already stored.
                                    output.getFD().sync();
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseUtils.closeFinally(output, th);
                                    }
                                }
                                output.close();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseUtils.closeFinally(input, th);
                                }
                            }
                            input.close();
                            // A short copy is rejected before it can replace the current launcher.
                            if (tempLauncher.length() != runtimeLauncher.length()) {
                                throw new IllegalArgumentException("Runtime game launcher copy is incomplete");
                            }
                            try {
                                // Where the file system supports it, the replace is atomic, so the
                                // destination holds either the old or the new launcher, never a
                                // partial one; otherwise a plain replacing move is used.
                                Files.move(tempLauncher.toPath(), wineLauncher.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                            } catch (AtomicMoveNotSupportedException ignored) {
                                Files.move(tempLauncher.toPath(), wineLauncher.toPath(), StandardCopyOption.REPLACE_EXISTING);
                            }
                            // Compares the bytes again after the move to confirm the installed
                            // copy.
                            if (runtimeLauncher.length() != wineLauncher.length() || !Arrays.equals(FilesKt.readBytes(runtimeLauncher), FilesKt.readBytes(wineLauncher))) {
                                throw new IllegalArgumentException("Runtime game launcher verification failed");
                            }
                        } finally {
                            // Removes the temp file when a step fails; after a successful move it
                            // no longer exists.
                            if (tempLauncher.exists()) {
                                tempLauncher.delete();
                            }
                        }
                    }
                    String canonicalExecutablePath = executableFile.getCanonicalPath();
                    canonicalExecutablePath.getClass();
                    String canonicalWorkingPath = workingDir.getCanonicalPath();
                    canonicalWorkingPath.getClass();
                    // gameId fills both of the first two fields. The argument list is empty, and
                    // the display is always a virtual desktop at the computed size.
                    return new LaunchConfig(gameId, gameId, canonicalExecutablePath, canonicalWorkingPath, EmptyList.INSTANCE, environment, DisplayMode.VirtualDesktop, displaySize.width, displaySize.height);
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) this.context;
                    ResultKt.throwOnFailure(obj);
                    ShareRecord shareRecord = (ShareRecord) this.first;
                    SaveArchiver archiver = shareRecord.archiver;
                    Context appContext = shareRecord.context;
                    ShareArgs shareArgs = (ShareArgs) this.third;
                    Object scanResult;
                    // Scan failures are caught as Result.Failure, so gameData becomes null and the
                    // import goes ahead without a backup.
                    try {
                        scanResult = WinePrefixScanner.scan(shareRecord.scanner, shareArgs.file, shareArgs.options);
                    } catch (Throwable th) {
                        scanResult = new Result.Failure(th);
                    }
                    GameData gameData = (GameData) (scanResult instanceof Result.Failure ? null : scanResult);
                    if (gameData != null && !gameData.saveFiles.isEmpty()) {
                        hasSaves = true;
                    }
                    // A backup is made only when the scan found at least one save file.
                    if (hasSaves) {
                        // Back up the existing saves before importing.
                        if (gameData == null) {
                            Logger2.failArgument("Required value was null.");
                            return null;
                        }
                        File backupDir = new File(appContext.getFilesDir(), "save-backups/".concat(gameData.spec.ownerKey));
                        // Backups go under save-backups/<ownerKey> in the app's files directory,
                        // named by the current time in milliseconds.
                        File backupFile = new File(backupDir, System.currentTimeMillis() + ".emucorep-save.zip");
                        archiver.getClass();
                        File archiveFile = backupFile.getCanonicalFile();
                        if (archiveFile.isDirectory()) {
                            Logger2.failArgument("Save archive destination is a directory");
                            return null;
                        }
                        File parentFile = archiveFile.getParentFile();
                        if (parentFile == null) {
                            Logger2.failArgument("Save archive has no parent directory");
                            return null;
                        }
                        if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                            Logger2.failState("Could not create save archive directory");
                            return null;
                        }
                        // The archive is written to a hidden temp file beside the target and
                        // handed to replaceFile; the finally block deletes the temp file if it is
                        // still there.
                        File tempArchive = new File(parentFile, "." + archiveFile.getName() + "." + UUID.randomUUID() + ".tmp");
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempArchive);
                            try {
                                archiver.writeArchive(gameData, fileOutputStream);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseUtils.closeFinally(fileOutputStream, th);
                                }
                            }
                            fileOutputStream.close();
                            SaveArchiver.replaceFile(tempArchive, archiveFile, true);
                        } finally {
                            tempArchive.delete();
                        }
                        gameData.saveFiles.size();
                    }
                    // The shared archive is read from the Uri through the ContentResolver; a null
                    // stream ends the job through Logger2.failArgument before anything is
                    // imported.
                    InputStream inputStream = appContext.getContentResolver().openInputStream((Uri) this.second);
                    if (inputStream == null) {
                        Logger2.failArgument("Required value was null.");
                        return null;
                    }
                    ImportResult imported;
                    try {
                        imported = SaveArchiver.importArchive(archiver, inputStream, shareArgs.file, shareArgs.options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeFinally(inputStream, th);
                        }
                    }
                    inputStream.close();
                    // The second element tells the caller whether a backup was made before
                    // importing.
                    Boolean backedUp = hasSaves;
                    return new Pair(imported, backedUp);
                }
            }
        } catch (Throwable thrown) {
            // Any exception, including checked ones from file and path calls, leaves unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
