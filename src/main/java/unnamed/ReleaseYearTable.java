/*
 * Fixed list of GameHint entries, each pairing a string key with a release year, built once when
 * the class loads.
 */
package unnamed;

import java.util.List;

public abstract class ReleaseYearTable {

    public static final List entries;

    static {
        GameHint[] array = {
            new GameHint("speed", 2005),
            new GameHint("nfs13", 2012)
        };
        entries = InfoBase.listOf(array);
    }
}
