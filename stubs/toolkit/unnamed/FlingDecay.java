// Stand-in for the UI toolkit's spline-based decay of a fling.
package unnamed;

/**
 * Stand-in for the decay of a fling at a density, the one ComposeMemoHelpers remembers per
 * density. Animations jump to their targets here, so it only keeps the density.
 */
public final class FlingDecay {
    public final LayoutContext density;

    public FlingDecay(LayoutContext density) {
        this.density = density;
    }
}
