package unnamed;

/**
 * A window's state bits and its do-not-propagate mask. flags holds window attribute bits by their
 * CreateWindow value-mask bit (512 override-redirect) and 32768 while the window is mapped.
 */
public final class HitTester {
    public final WindowNode window;
    public final IntBitSet flags = new IntBitSet();
    public final IntBitSet stopMask = new IntBitSet();

    public HitTester(WindowNode window) {
        this.window = window;
    }

    public final boolean isMapped() {
        return flags.contains(32768);
    }
}
