/*
 * Builds, once at class load, a case-insensitive sorted map from the names of six standard
 * charsets to their Charset objects.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.TreeMap;

public abstract class CharsetRegistry
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // CASE_INSENSITIVE_ORDER makes keys that differ only in letter case, such as "utf-8" and
        // "UTF-8", count as the same key.
        final TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        final Charset iso_8859_1 = StandardCharsets.ISO_8859_1;
        treeMap.put(iso_8859_1.name(), iso_8859_1);
        final Charset us_ASCII = StandardCharsets.US_ASCII;
        treeMap.put(us_ASCII.name(), us_ASCII);
        final Charset utf_16 = StandardCharsets.UTF_16;
        treeMap.put(utf_16.name(), utf_16);
        final Charset utf_16BE = StandardCharsets.UTF_16BE;
        treeMap.put(utf_16BE.name(), utf_16BE);
        final Charset utf_16LE = StandardCharsets.UTF_16LE;
        treeMap.put(utf_16LE.name(), utf_16LE);
        final Charset utf_8 = StandardCharsets.UTF_8;
        treeMap.put(utf_8.name(), utf_8);
        // The wrapped view is created but not kept.
        Collections.unmodifiableSortedMap(treeMap);
    }
}
