package unnamed;

/**
 * ordinal() and values() follow declaration order, so reordering these constants changes their
 * ordinals.
 */
public enum TargetType {
    Installer,
    Executable,
    Directory;
}
