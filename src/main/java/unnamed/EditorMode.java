package unnamed;

/**
 * Which part of the controls profile screen is shown: the profile's settings and mappings, or the
 * touch layout editor.
 */
public enum EditorMode {
    Controls,
    TouchLayout
}
