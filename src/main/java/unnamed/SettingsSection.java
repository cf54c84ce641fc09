package unnamed;

/**
 * The page shown inside a settings tab: the tab's root list, or one of its sub-pages. Selecting a
 * tab always returns to Root.
 */
public enum SettingsSection {
    Root,
    Language,
    Controls
}
