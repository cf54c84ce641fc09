package unnamed;

/**
 * Where GamepadOverlay anchors the d-pad, the sticks and the face buttons, by ordinal: the d-pad
 * at the edge with the left stick beside it; the sticks centred at 30 % and 58 % of the width; the
 * left stick at the edge with the d-pad beside it; the first with wider gaps; the first with
 * narrow gaps.
 */
public enum LayoutType {
    Standard,
    CenteredSticks,
    StickOutside,
    Wide,
    Compact
}
