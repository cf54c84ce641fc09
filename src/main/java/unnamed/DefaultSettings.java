/*
 * Holds SettingLevel.DEFAULT as the shared default setting level.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final SettingLevel DEFAULT_LEVEL = SettingLevel.DEFAULT;
}
