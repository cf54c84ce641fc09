package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The X atoms of every display in the process: names by atom number, starting with the 68 the
 * protocol predefines. Index 0 is None. 69 to 74 are kept for the window records the renderer reads
 * by number (flags in 69, the window type in 71, opacity in 74); those whose name nothing shows stay
 * nameless, so no client's own atom lands on them.
 */
public final class AtomRegistry {
    public static final ArrayList<String> names = new ArrayList<>(Arrays.asList(null,
            "PRIMARY", "SECONDARY", "ARC", "ATOM", "BITMAP", "CARDINAL", "COLORMAP", "CURSOR",
            "CUT_BUFFER0", "CUT_BUFFER1", "CUT_BUFFER2", "CUT_BUFFER3", "CUT_BUFFER4", "CUT_BUFFER5",
            "CUT_BUFFER6", "CUT_BUFFER7", "DRAWABLE", "FONT", "INTEGER", "PIXMAP", "POINT", "RECTANGLE",
            "RESOURCE_MANAGER", "RGB_COLOR_MAP", "RGB_BEST_MAP", "RGB_BLUE_MAP", "RGB_DEFAULT_MAP",
            "RGB_GRAY_MAP", "RGB_GREEN_MAP", "RGB_RED_MAP", "STRING", "VISUALID", "WINDOW", "WM_COMMAND",
            "WM_HINTS", "WM_CLIENT_MACHINE", "WM_ICON_NAME", "WM_ICON_SIZE", "WM_NAME", "WM_NORMAL_HINTS",
            "WM_SIZE_HINTS", "WM_ZOOM_HINTS", "MIN_SPACE", "NORM_SPACE", "MAX_SPACE", "END_SPACE",
            "SUPERSCRIPT_X", "SUPERSCRIPT_Y", "SUBSCRIPT_X", "SUBSCRIPT_Y", "UNDERLINE_POSITION",
            "UNDERLINE_THICKNESS", "STRIKEOUT_ASCENT", "STRIKEOUT_DESCENT", "ITALIC_ANGLE", "X_HEIGHT",
            "QUAD_WIDTH", "WEIGHT", "POINT_SIZE", "RESOLUTION", "COPYRIGHT", "NOTICE", "FONT_NAME",
            "FAMILY_NAME", "FULL_NAME", "CAP_HEIGHT", "WM_CLASS", "WM_TRANSIENT_FOR",
            null, null, "_NET_WM_WINDOW_TYPE", null, null, null));

    private AtomRegistry() {
    }

    /**
     * Returns the atom of name, adding it unless onlyIfExists, in which case a new name gives 0.
     */
    public static synchronized int intern(String name, boolean onlyIfExists) {
        int atom = names.indexOf(name);
        if (atom > 0) {
            return atom;
        }
        if (onlyIfExists) {
            return 0;
        }
        names.add(name);
        return names.size() - 1;
    }

    /**
     * Null for None and for atoms never interned.
     */
    public static synchronized String getName(int atom) {
        return atom > 0 && atom < names.size() ? names.get(atom) : null;
    }
}
