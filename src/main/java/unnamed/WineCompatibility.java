package unnamed;

import java.io.File;
import java.util.List;

/**
 * The Wine compatibility baseline a prefix must have before graphics layers are applied: Wine's
 * own builtin graphics DLLs, in both drive_c/windows/system32 and syswow64, so that every DLL a
 * layer replaces can be restored.
 */
public final class WineCompatibility {
    /** The builtin DLLs (without ".dll") that the graphics layers replace. */
    public static final List<String> compatDllNames = WineDllOverrides.graphicsDllNames;

    /** name resolved inside directory; a path that leaves it is refused. */
    public static File resolveInside(File directory, String name) {
        return RuntimeLayout.resolveInside(directory, name);
    }
}
