// Stand-in for the UI toolkit's decay animation spec built on a fling decay.
package unnamed;

/** Stand-in for the decay animation spec that ComposeMemoHelpers.rememberFlingHandler remembers. */
public final class FlingHandler {
    public final FlingDecay decay;

    public FlingHandler(FlingDecay decay) {
        this.decay = decay;
    }
}
