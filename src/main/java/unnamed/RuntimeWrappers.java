package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.text.Charsets;

/**
 * Writes the shell wrappers of a runtime container: each runs the Box64 binary through the glibc
 * loader the same way WineLaunchHelper builds a Wine launch, so programs started inside the
 * container by path (Wine's loader and server) get the same loader, libraries and argv[0].
 */
public final class RuntimeWrappers {
    private RuntimeWrappers() {
    }

    /**
     * Writes an executable script at wrapper: the optional preloader, the glibc loader with
     * "--argv0 box64Wrapper" and "--library-path aarch64Libraries", the Box64 binary, then the
     * arguments (files, by path) and the script's own arguments. x64Libraries becomes the guest
     * library path.
     */
    public static void writeWrapper(File wrapper, File loader, File preloader, String aarch64Libraries,
            String x64Libraries, File box64Binary, File box64Wrapper, List<?> arguments) throws IOException {
        StringBuilder script = new StringBuilder("#!/system/bin/sh\n");
        script.append("export GUEST_LD_LIBRARY_PATH=").append(quote(x64Libraries)).append('\n');
        script.append("export BOX64_LD_LIBRARY_PATH=").append(quote(x64Libraries)).append('\n');
        script.append("exec");
        if (preloader != null) {
            script.append(' ').append(quote(preloader.getPath()));
        }
        script.append(' ').append(quote(loader.getCanonicalPath()));
        script.append(" --argv0 ").append(quote(box64Wrapper.getPath()));
        script.append(" --library-path ").append(quote(aarch64Libraries));
        script.append(' ').append(quote(box64Binary.getCanonicalPath()));
        for (Object argument : arguments) {
            script.append(' ').append(quote(((File) argument).getCanonicalPath()));
        }
        script.append(" \"$@\"\n");
        FileUtils.writeText(wrapper, script.toString(), Charsets.UTF_8);
        if (!wrapper.setExecutable(true, false)) {
            throw new IOException("Could not make the wrapper executable: " + wrapper);
        }
    }

    /** value in single quotes for the shell, each quote in it written as '\''. */
    private static String quote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }
}
