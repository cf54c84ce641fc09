package unnamed;

/**
 * A buffer of a fixed size, the supertype of CountedBuffer. The tree reads nothing of it but the
 * size its subclasses pass.
 */
public abstract class BufferBase {
    public final int size;

    public BufferBase(int size) {
        this.size = size;
    }
}
