// Stand-in for the UI toolkit's holder of window insets per view.
package unnamed;

import java.util.WeakHashMap;

/**
 * Stand-in for the holder of the window insets of each host view, which composable code reaches
 * before it reads the insets (WindowInsetsSpec resolves them on the view itself).
 */
public final class CacheHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    private CacheHolder() {
    }
}
