/*
 * Contract for items tested against the input between startIndex and endIndex with EmojiMetadata,
 * and that expose a value.
 */
package unnamed;

public interface Matchable {
    boolean matches(java.lang.CharSequence input, int startIndex, int endIndex, EmojiMetadata context);

    Object value();
}
