package unnamed;

/**
 * Outline of the round on-screen touch buttons of a TouchControlPreset.
 */
public enum TouchShape {
    Circle,
    RoundedSquare
}
