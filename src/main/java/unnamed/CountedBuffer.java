/*
 * BufferBase subclass that only passes its size to the parent constructor.
 */
package unnamed;

public final class CountedBuffer extends BufferBase {
    public CountedBuffer(int size) {
        super(size);
    }
}
