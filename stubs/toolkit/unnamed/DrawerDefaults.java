// Stand-in for the UI toolkit's drawer defaults.
package unnamed;

/** Stand-in for the drawer defaults: how wide a drawer may be, in dp (a closed drawer sits that far left). */
public final class DrawerDefaults {
    public static final float MAXIMUM_WIDTH_DP = 360.0F;

    private DrawerDefaults() {
    }
}
