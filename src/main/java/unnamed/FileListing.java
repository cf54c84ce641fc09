package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Locale;
import kotlin.Pair;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Lists the executables a Wine prefix may hold a game in, as ValueTransformer kind 22 walks it:
 * top down, at most 2000, not entering directories 7 or more levels down or named in excludedNames.
 */
public final class FileListing {
    /**
     * Lowercased directory names the walk does not enter: dosdevices links drive Z: to the device's
     * root, and windows holds only Wine's own programs.
     */
    public static final Set excludedNames = SetsKt.setOf(new String[]{"dosdevices", "windows"});

    /** The executables under root, in the order the walk meets them. */
    public static final Iterable<File> list(File root) {
        return SequencesKt.asIterable((Sequence<File>) new ValueTransformer(22).invoke(root));
    }

    /** The lowercased words of a game's title, letters and digits only, that an executable's name may hold. */
    public static final Set<String> titleWords(String title) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : title.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() > 1) {
                words.add(word);
            }
        }
        return words;
    }

    /**
     * The file with its score as the game's executable: FileTypeUtils' name and size score, less 100
     * for an installer's name, plus 10 for each title word its name holds.
     */
    public final Pair<File, Integer> rank(File file, Set<String> titleWords) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        int score = FileTypeUtils.computeScore(file.getName(), 8, file.length()) - (FileTypeUtils.isInstallerName(file.getName()) ? 100 : 0);
        for (String word : titleWords) {
            if (name.contains(word)) {
                score += 10;
            }
        }
        return new Pair<>(file, score);
    }
}
