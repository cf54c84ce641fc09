package unnamed;

/**
 * Outline of the round on-screen touch buttons of a TouchControlPreset. The touch controls draw
 * each by its ordinal: Circle with the base shape, RoundedSquare with 9 dp corners, Squircle with
 * 36 dp corners (and a 22 dp joystick ring), CutCorner with 11 dp cut corners, Ring as an outline
 * with no fill.
 */
public enum TouchShape {
    Circle,
    RoundedSquare,
    Squircle,
    CutCorner,
    Ring
}
