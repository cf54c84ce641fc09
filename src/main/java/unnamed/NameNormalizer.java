package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.Regex;

/**
 * Turns a game's name into the normalized names it may be listed under in the catalog: the whole
 * name, and each part of a name split at a subtitle separator (a colon, or a dash between spaces),
 * e.g. "Lost Tower: Emberfall" gives "lost tower emberfall", "lost tower" and "emberfall".
 */
public final class NameNormalizer {
    /** A subtitle separator, with the spaces around it. */
    public static final Regex separator = new Regex("\\s*:\\s*|\\s+[-\u2013\u2014]\\s+");

    private NameNormalizer() {
    }

    public static List<String> tokens(String name) {
        ArrayList<String> names = new ArrayList<>();
        names.add(Normalizer.normalize(name));
        List<String> parts = separator.split(name, 0);
        if (parts.size() > 1) {
            for (String part : parts) {
                names.add(Normalizer.normalize(part));
            }
        }
        return names;
    }
}
