package unnamed;

/** Which scheme the app's theme uses: the system's night mode, always light or always dark. */
public enum ThemeMode {
    System,
    Light,
    Dark
}
