package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the /proc entries of processes whose environment holds the given entry, for example
 * "WINEPREFIX=/data/.../prefix". A process whose environment cannot be read (gone, or another
 * user's) is left out.
 */
public final class EnvironFilter implements Function1 {
    public final WineRuntimeSessions sessions;
    public final String entry;

    public EnvironFilter(WineRuntimeSessions sessions, String entry) {
        this.sessions = sessions;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object procEntry) {
        try {
            // /proc/<pid>/environ holds NAME=VALUE entries, each ended by a NUL.
            byte[] environ = Files.readAllBytes(new File((File) procEntry, "environ").toPath());
            for (String variable : new String(environ, StandardCharsets.UTF_8).split("\u0000")) {
                if (variable.equals(this.entry)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
