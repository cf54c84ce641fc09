// Stand-in for the native SysV shared memory service and its memfd and mmap calls: a memory
// "descriptor" here is a number standing for an unlinked temporary file, and mapping it is
// FileChannel.map. Mappings are released by the garbage collector, as Java has no explicit unmap.
package com.normebex.emucorep.guest.internal.sysvshm;

import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

import unnamed.SharedMemorySegment;

/**
 * The shared memory segments handed out to guest processes, by segment id.
 */
public final class SysVSharedMemory {
    public static final HashMap<Integer, FileChannel> memoryFiles = new HashMap<>();
    public static int nextMemoryFd = 3;
    public final SparseArray segments = new SparseArray();

    public SysVSharedMemory() {
    }

    /**
     * Callers hold the segments monitor.
     */
    public final void removeSegment(int id) {
        SharedMemorySegment segment = (SharedMemorySegment) segments.get(id);
        if (segment == null) {
            return;
        }
        segments.remove(id);
        if (segment.mapping != null) {
            unmapSHMSegment(segment.mapping, segment.size);
        }
        closeMemoryFd(segment.shmId);
    }

    /**
     * Returns a number standing for size bytes of zeroed memory, or -1 when no file can be made.
     */
    public static int createMemoryFd(String name, int size) {
        try {
            File file = File.createTempFile(name, ".shm");
            RandomAccessFile memory = new RandomAccessFile(file, "rw");
            memory.setLength(size);
            // The open channel keeps the memory after the name is gone, as with memfd.
            file.delete();
            synchronized (memoryFiles) {
                int fd = nextMemoryFd++;
                memoryFiles.put(fd, memory.getChannel());
                return fd;
            }
        } catch (IOException e) {
            return -1;
        }
    }

    public static void closeMemoryFd(int fd) {
        FileChannel channel;
        synchronized (memoryFiles) {
            channel = memoryFiles.remove(fd);
        }
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
            // Nothing is left to release.
        }
    }

    /**
     * Returns null when fd stands for no memory or the mapping fails.
     */
    public static ByteBuffer mapSHMSegment(int fd, int size, int offset, boolean readOnly) {
        FileChannel channel;
        synchronized (memoryFiles) {
            channel = memoryFiles.get(fd);
        }
        if (channel == null) {
            return null;
        }
        try {
            return channel.map(readOnly ? FileChannel.MapMode.READ_ONLY : FileChannel.MapMode.READ_WRITE, offset, size);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Nothing to do: the mapping goes when the buffer is no longer referenced.
     */
    public static void unmapSHMSegment(ByteBuffer mapping, int size) {
    }
}
