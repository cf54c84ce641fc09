package unnamed;

import java.nio.ByteBuffer;

/**
 * One shared memory segment: the descriptor of its memory, its size and, once mapped, the
 * server's mapping of it.
 */
public final class SharedMemorySegment {
    public int shmId;
    public int size;
    public ByteBuffer mapping;
}
