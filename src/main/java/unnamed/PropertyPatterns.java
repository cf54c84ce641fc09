/*
 * Holds a regex for text that begins with a double-quoted, non-empty key followed by =, capturing
 * the key without its quotes.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class PropertyPatterns {

    public static final Regex QUOTED_KEY_PATTERN = new Regex("\\\"([^\\\"]+)\\\"=.*");
}
