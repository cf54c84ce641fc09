/*
 * Exposes a zero flags constant, set in a static block that also compiles a
 * combining-diacritical-marks pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class DiacriticsPatterns {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }
}
