// Stand-in for the UI toolkit's elevation set of a card.
package unnamed;

/**
 * Stand-in for a component's elevations by interaction, of which first (hovered) and second
 * (dragged), in dp, are read: an elevation animation that starts from one starts from that
 * interaction.
 */
public final class ElevationLevelPair {
    public final float first;
    public final float second;

    public ElevationLevelPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
