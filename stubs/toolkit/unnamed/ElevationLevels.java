// Stand-in for the UI toolkit's elevation set of a button.
package unnamed;

/**
 * Stand-in for a component's elevations by interaction, of which only first (the hovered
 * elevation, in dp) is read: an elevation animation that starts from it starts from a hover.
 */
public final class ElevationLevels {
    public final float first;

    public ElevationLevels(float first) {
        this.first = first;
    }
}
