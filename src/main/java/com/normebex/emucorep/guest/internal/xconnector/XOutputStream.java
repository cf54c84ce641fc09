package com.normebex.emucorep.guest.internal.xconnector;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bytes written little-endian for one client and sent on flush, together with a file descriptor
 * when one was given to writeFd. Writers hold lock through a StreamLock.
 */
public final class XOutputStream {
    public final ClientSocket socket;
    public final ReentrantLock lock = new ReentrantLock();
    public ByteBuffer buffer;
    public int ancillaryFd = -1;

    public XOutputStream(ClientSocket socket, int initialCapacity) {
        this.socket = socket;
        this.buffer = ByteBuffer.allocate(initialCapacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Doubles the buffer until length more bytes fit.
     */
    public final void ensureSpace(int length) {
        if (buffer.remaining() < length) {
            int capacity = buffer.capacity();
            while (capacity - buffer.position() < length) {
                capacity *= 2;
            }
            ByteBuffer larger = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            larger.put(buffer);
            buffer = larger;
        }
    }

    public final void writeByte(byte value) {
        ensureSpace(1);
        buffer.put(value);
    }

    public final void writeShort(short value) {
        ensureSpace(2);
        buffer.putShort(value);
    }

    public final void writeInt(int value) {
        ensureSpace(4);
        buffer.putInt(value);
    }

    public final void writePadding(int length) {
        ensureSpace(length);
        for (int i = 0; i < length; i++) {
            buffer.put((byte) 0);
        }
    }

    public final void write(byte[] bytes) {
        ensureSpace(bytes.length);
        buffer.put(bytes);
    }

    /**
     * An X STRING8, Latin-1 encoded, without padding.
     */
    public final void writeString8(String text) {
        write(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * The descriptor goes out with the next flush.
     */
    public final void writeFd(int fd) {
        ancillaryFd = fd;
    }

    public final void flush() throws IOException {
        if (buffer.position() == 0 && ancillaryFd < 0) {
            return;
        }
        buffer.flip();
        try {
            socket.write(buffer, ancillaryFd);
        } finally {
            buffer.clear();
            ancillaryFd = -1;
        }
    }
}
