// Stand-in for the defaults of androidx activity's edge-to-edge support.
package unnamed;

/** Stand-in for the default navigation bar scrims and the edge-to-edge implementation in use. */
public final class EdgeToEdgeDefaults {
    /** The light scrim of the platform from API 29: white at alpha 0xE6. */
    public static final int lightColor = 0xE6FFFFFF;
    /** The dark scrim of the platform: 0x1B1B1B at alpha 0x80. */
    public static final int darkColor = 0x801B1B1B;
    /** Picked by SDK level on first use, then shared by every activity. */
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeDefaults() {
    }
}
