/*
 * Mutable holder for ThemeSettings with a dirty flag, extending CloseUtils.
 */
package unnamed;

public final class ThemeState extends CloseUtils {
    public ThemeSettings settings;

    public boolean dirty;

    public ThemeState() {
    }

}
