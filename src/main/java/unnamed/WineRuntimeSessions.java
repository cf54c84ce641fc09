/*
 * Manages native runtime processes for sessions. It stops a session's leader process together with
 * every process whose environment holds the same WINEPREFIX, resumes suspended sessions with
 * SIGCONT, walks /proc for child processes, and captures and summarizes process output. Session
 * state is held in concurrent maps, and suspended sessions are keyed by RuntimeSessionId. Stopping
 * escalates from SIGTERM and Process.destroy to a forced destroy, and finally to SIGKILL for any
 * matched pid still present in /proc.
 */
package unnamed;

import android.content.Context;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.Regex;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.Result;
import kotlin.collections.EmptyList;

/**
 * Tracks Wine runtime processes and terminates the process tree of a session,
 * including processes found through their WINEPREFIX environment entry.
 */
public final class WineRuntimeSessions {
    /**
     * The same tag text is also written out literally in resumeSession and killSession.
     */
    private static final String TAG = "EmuCorePRuntime";
    /**
     * A valid name starts with a letter or digit, followed by up to 95 letters, digits, dots,
     * underscores or hyphens, for 96 characters at most. So a.b-1 matches and .hidden does not.
     */
    public static final Regex SESSION_NAME_PATTERN = new Regex("[a-zA-Z0-9][a-zA-Z0-9._-]{0,95}");

    public final Context context;
    public final File logDirectory;
    public final ConcurrentHashMap runningSessions;
    public final ConcurrentHashMap<RuntimeSessionId, String> sessionLocks;
    /**
     * Maps a session id to the list of pids that were stopped for it; resumeSession removes the
     * entry before signalling.
     */
    public final ConcurrentHashMap suspendedSessions;
    public final ConcurrentHashMap sessionTags;
    /**
     * Both values are computed by LazyInitLambda on first access and then cached.
     */
    public final Lazy clockTicksPerSecond;
    public final Lazy pageSizeBytes;

    public WineRuntimeSessions(Context paramContext) throws IOException {
        this.context = paramContext.getApplicationContext();
        // getCanonicalFile may throw IOException, which leaves the constructor. mkdirs does
        // nothing when the directory already exists.
        File logDirectory =
                new File(this.context.getFilesDir(), "runtime/logs").getCanonicalFile();
        logDirectory.mkdirs();
        this.logDirectory = logDirectory;
        this.runningSessions = new ConcurrentHashMap<>();
        this.sessionLocks = new ConcurrentHashMap<>();
        this.suspendedSessions = new ConcurrentHashMap<>();
        this.sessionTags = new ConcurrentHashMap<>();
        this.clockTicksPerSecond = LazyKt.lazy(new LazyInitLambda(3));
        this.pageSizeBytes = LazyKt.lazy(new LazyInitLambda(4));
    }

    /**
     * Adds {@code pid} and, recursively, every child listed in
     * /proc/&lt;pid&gt;/task/&lt;pid&gt;/children to {@code order}, parents first.
     */
    public static final void collectDescendants(LinkedHashSet visited, ArrayList order, int pid) {
        // The visited set records each pid only once, even if /proc lists it again, which also
        // ends any cycle. The walk is depth-first.
        if (visited.add(pid)) {
            order.add(Integer.valueOf(pid));
            File childrenFile = new File("/proc/" + pid + "/task/" + pid + "/children");
            Object childrenText;
            try {
                childrenText = FilesKt.readText(childrenFile, Charsets.UTF_8);
            } catch (Throwable e) {
                // Any read failure, such as a process that has exited, gives empty text, so the
                // walk stops at that pid.
                childrenText = new Result.Failure(e);
            }
            String trimmed = StringsExt.trim((String) (childrenText instanceof Result.Failure ? "" : childrenText)).toString();
            Pattern whitespace = Pattern.compile("\\s+");
            StringsExt.requireNonNegativeLimit(0);
            Matcher matcher = whitespace.matcher(trimmed);
            Iterable parts;
            // The trimmed text is split on runs of whitespace: "12 34\n56" gives 12, 34 and 56.
            // Text with no whitespace, including empty text, stays one part.
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(trimmed.toString());
            } else {
                ArrayList split = new ArrayList<>(10);
                int start = 0;
                do {
                    split.add(trimmed.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                split.add(trimmed.subSequence(start, trimmed.length()).toString());
                parts = split;
            }
            ArrayList childPids = new ArrayList<>();
            for (Object part : parts) {
                // Parts that are not integers, such as the single empty part from a process
                // without children, are dropped.
                Integer childPid = StringChecks.toIntOrNull((String) part);
                if (childPid != null) {
                    childPids.add(childPid);
                }
            }
            int size = childPids.size();
            int index = 0;
            while (index < size) {
                Object childPid = childPids.get(index);
                index++;
                // The recursion goes as deep as the process tree.
                collectDescendants(visited, order, ((Number) childPid).intValue());
            }
        }
    }

    /**
     * Reads the NUL-separated command line of pid and drops blank arguments. It then tests the
     * argument after --argv0, with backslashes turned into slashes, by file name against
     * expectedBasename, so C:\x\game.exe is tested as game.exe. If --argv0 is the last argument,
     * or reading /proc fails, the result is false.
     */
    public static boolean matchesArgv0(String expectedBasename, int pid) {
        try {
            String cmdline = new String(FilesKt.readBytes(new File("/proc/" + pid + "/cmdline")), Charsets.UTF_8);
            char[] separators = new char[] { '\0' };
            Iterable parts = StringsExt.split(cmdline, separators, 6);
            List args = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsExt.isBlank((String) part)) {
                    args.add(part);
                }
            }
            String argv0 = (String) ListOps.getOrNull(args.indexOf("--argv0") + 1, args);
            return argv0 != null
                    ? StringChecks.matchesName(new File(argv0.replace('\\', '/')).getName(), expectedBasename)
                    : false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Walks up the class hierarchy looking for a declared int field named pid and reads it through
     * reflection. Any failure moves on to the superclass, and running out of classes throws
     * IllegalStateException.
     */
    public static int getPid(Process process) {
        Class<?> processClass = process.getClass();
        while (processClass != null) {
            try {
                Field pidField = processClass.getDeclaredField("pid");
                pidField.setAccessible(true);
                return pidField.getInt(process);
            } catch (Throwable th) {
                processClass = processClass.getSuperclass();
            }
        }
        throw new IllegalStateException(("Unable to resolve native process id for " + process.getClass().getName()).toString());
    }

    public static void logExitFailure(String prefixHint, File logFile, int exitCode) throws IOException {
        // Only a non-zero exit is logged: first a summary with the line count, then each captured
        // line. A missing log file gives zero lines.
        if (exitCode != 0) {
            List lastLines = logFile.isFile() ? readLastLines(logFile)
                    : EmptyList.INSTANCE;
            Log.e(TAG, "Runtime session " + prefixHint + " exited with code " + exitCode
                    + " (captured output: " + lastLines.size() + " lines)");
            for (Object line : lastLines) {
                Log.e(TAG, (String) line);
            }
        }
    }

    /**
     * Returns up to the last 200 non-blank, trimmed lines from the final 32 KiB of the file.
     */
    public static List<String> readLastLines(File logFile) throws IOException {
        // At most 32768 bytes are read from the end. A 10000-byte file is read whole from offset
        // 0, and a 100000-byte file from offset 67232.
        long readLength = Math.min(logFile.length(), 32768L);
        List lastLines;
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(logFile, "r")) {
            randomAccessFile.seek(Math.max(0L, logFile.length() - readLength));
            byte[] buffer = new byte[(int) readLength];
            int offset = 0;
            // read may return fewer bytes than asked, so the loop runs until the buffer is full or
            // the file ends, and offset then limits the decoded text.
            while (offset < buffer.length) {
                int read = randomAccessFile.read(buffer, offset, buffer.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            // If the cut lands inside a multibyte UTF-8 character, its remaining bytes decode to a
            // replacement character at the start.
            String text = StringsExt.trimEnd(new String(buffer, 0, offset, Charsets.UTF_8)).toString();
            Iterable lines = StringsExt.split(text, new char[] { '\n' }, 6);
            ArrayList trimmedLines = new ArrayList<>(CollectionUtils.sizeOrDefault(lines));
            for (Object line : lines) {
                trimmedLines.add(StringsExt.trim((String) line).toString());
            }
            ArrayList nonBlankLines = new ArrayList<>();
            for (Object line : trimmedLines) {
                if (!StringsExt.isBlank((String) line)) {
                    nonBlankLines.add(line);
                }
            }
            // Blank lines are dropped before takeLast, so a file with fewer than 200 non-blank
            // lines returns them all.
            lastLines = ListOps.takeLast(200, nonBlankLines);
        }
        return lastLines;
    }

    /**
     * Asks the process to end and waits up to 1.5 seconds, then forces it and waits up to 1.5
     * seconds more. An InterruptedException from either wait is rethrown unchanged without being
     * declared.
     */
    public static void destroyProcess(Process process) {
        try {
            process.destroy();
            if (process.waitFor(1500L, TimeUnit.MILLISECONDS)) {
                return;
            }
            process.destroyForcibly();
            process.waitFor(1500L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw rethrowUnchecked(e);
        }
    }

    public final List<Integer> findWineProcessIds(String wineprefix) {
        // The full WINEPREFIX=<prefix> entry is what EnvironFilter receives to test each process.
        String needle = "WINEPREFIX=" + wineprefix;
        int ownPid = android.os.Process.myPid();
        // listFiles returns null when /proc cannot be listed, and that is treated as no processes.
        File[] procEntries = new File("/proc").listFiles();

        FilterSpec entries = SequenceOps.filter(
                ArraysKt.asSequence(procEntries == null ? new File[0] : procEntries), new IndexedLambda(7));
        // PidFilter is given this app's own pid. The stages run lazily over the /proc entries in
        // order (entry filter, pid filter, environment filter, mapping to a pid), and toList runs
        // the whole chain once.
        PidFilter pidNumericPredicate = new PidFilter(ownPid, 0);
        FilterSpec filtered = new FilterSpec(entries, true, pidNumericPredicate);
        EnvironFilter environPredicate = new EnvironFilter(this, needle);
        FilterSpec matching = new FilterSpec(filtered, true, environPredicate);
        IndexedLambda toPid = new IndexedLambda(8);
        return SequenceOps.toList(SequencesKt.map(matching, toPid));
    }

    public final void resumeSession(String sessionId) {
        RuntimeSessionId key = new RuntimeSessionId(sessionId);

        // Because the entry is removed before any signal, a second call for the same id finds
        // nothing, so each pid is signalled only once.
        List suspendedPids = (List)this.suspendedSessions.remove(key);

        if (suspendedPids == null) {
            return;
        }

        Iterator it = suspendedPids.iterator();

        while(it.hasNext()) {
            int pid = ((Number)it.next()).intValue();

            try {
                // A failed SIGCONT, such as for a pid that no longer exists, is ignored so the
                // remaining pids still resume.
                Os.kill(pid, OsConstants.SIGCONT);

            } catch(Throwable ignored) {
            }
        }

        // The logged count is the list size, including pids whose signal failed.
        Log.i("EmuCorePRuntime", "Resumed runtime session " + sessionId + " (" + suspendedPids.size() + " processes)");
    }

    /**
     * Stops the leader process and every process whose environment holds aliveWineprefix. First
     * SIGTERM goes to the matches, then destroyProcess runs on the leader, and after 250 ms
     * SIGKILL goes to any match still present under /proc. A null prefix limits this to the
     * leader.
     */
    public final void killSession(Process aliveProcedure, String aliveWineprefix) throws InterruptedException {
        Integer leaderPid;

        try {
            // If the pid cannot be read, the leader is not excluded from the signals below; it is
            // still ended through the Process API.
            leaderPid = getPid(aliveProcedure);

        } catch(Throwable ignored) {
            leaderPid = null;
        }

        List descendantPids = null;

        if(aliveWineprefix != null) {
            descendantPids = findWineProcessIds(aliveWineprefix);
        }

        if(descendantPids == null) {
            descendantPids = EmptyList.INSTANCE;
        }

        // Terminate in reverse discovery order, sparing the leader process.
        Iterator iterator = new ReversedListView(descendantPids).iterator();

        while(true) {
            // The reversed view's iterator wraps a ListIterator, which is walked backwards
            // directly with hasPrevious and previous.
            ListIterator listIterator = (ListIterator)((ReversedIterator)iterator).delegate;

            if(!listIterator.hasPrevious()) {
                break;
            }

            int pid = ((Number) listIterator.previous()).intValue();

            if(leaderPid == null || pid != leaderPid.intValue()) {
                try {
                    Os.kill(pid, OsConstants.SIGTERM);

                } catch(Throwable ignored) {
                }
            }
        }

        // destroyProcess can block for about 3 seconds before the sweep below runs.
        destroyProcess(aliveProcedure);

        if(!descendantPids.isEmpty()) {
            // The 250 ms pause gives SIGTERM time to act; only pids whose /proc directory remains
            // afterwards get SIGKILL.
            Thread.sleep(250L);

            Iterator it = descendantPids.iterator();

            while(it.hasNext()) {
                int pid = ((Number)it.next()).intValue();
                File procDir = new File(FormatUtils.concat("/proc/", pid));
                if(procDir.exists()) {
                    try {
                        Os.kill(pid, OsConstants.SIGKILL);

                    } catch(Throwable ignored) {
                    }
                }
            }

            // The count covers every matched pid, not only those that needed SIGKILL.
            Log.i("EmuCorePRuntime", "Cleaned " + descendantPids.size() + " Wine runtime processes");
        }
    }

    /**
     * Copies the process's standard output into destinationFile, replacing its contents, and keeps
     * only the first 8 MiB. Reading goes on to the end of the stream, so the process never waits
     * on a full output pipe.
     */
    public static void copyProcessOutput(Process guestAdapterProcess, File destinationFile)
            throws IOException {
        long limit8MB = 8 * 1024 * 1024;
        try (FileOutputStream fos = new FileOutputStream(destinationFile, false);
                BufferedOutputStream out = new BufferedOutputStream(fos, 8192)) {
            InputStream processInput = guestAdapterProcess.getInputStream();
            // A stream that is already buffered is used as it is; otherwise it is wrapped with an
            // 8 KiB buffer, and closing the wrapper closes the process stream.
            try (BufferedInputStream in = processInput instanceof BufferedInputStream
                    ? (BufferedInputStream) processInput
                    : new BufferedInputStream(processInput, 8192)) {

                byte[] buffer = new byte[8192];
                int bytesRead;
                long totalWritten = 0;

                // Output past the limit is still read, then discarded.
                while ((bytesRead = in.read(buffer)) > 0) {
                    // With 8388000 bytes already written, the next 8192-byte chunk writes only 608
                    // bytes, and later chunks write nothing.
                    long remainingSpace = limit8MB - totalWritten;
                    if (remainingSpace < 0) {
                        remainingSpace = 0;
                    }
                    if (remainingSpace > 0) {
                        // The min is never larger than bytesRead, so it fits in an int.
                        int bytesToWrite = (int) Math.min(bytesRead, remainingSpace);
                        out.write(buffer, 0, bytesToWrite);
                        totalWritten += bytesToWrite;
                    }
                }
            }
        }
    }

    /**
     * Throws th unchanged; the unchecked generic cast lets destroyProcess rethrow
     * InterruptedException without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
