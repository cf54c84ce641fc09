package com.normebex.emucorep.guest.internal.xconnector;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A client's received bytes, read little-endian. The buffer's position is the read position and
 * its limit the end of the data received so far.
 */
public final class XInputStream {
    public final ClientSocket socket;
    public ByteBuffer buffer;

    public XInputStream(ClientSocket socket, int initialCapacity) {
        this.socket = socket;
        this.buffer = ByteBuffer.allocate(initialCapacity).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer.limit(0);
    }

    /**
     * Moves the unread bytes to the front, doubling the buffer when they fill it, and appends what
     * the socket has. Returns the number of bytes read, or -1 once the peer has closed.
     */
    public final int readMoreData() throws IOException {
        buffer.compact();
        if (!buffer.hasRemaining()) {
            ByteBuffer larger = ByteBuffer.allocate(buffer.capacity() * 2).order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            larger.put(buffer);
            buffer = larger;
        }
        int count = socket.read(buffer);
        buffer.flip();
        return count;
    }

    public final int available() {
        return buffer.remaining();
    }

    public final int getPosition() {
        return buffer.position();
    }

    /**
     * Goes back to a position read earlier, as when a request turns out to be incomplete.
     */
    public final void setPosition(int position) {
        buffer.position(position);
    }

    public final byte readByte() {
        return buffer.get();
    }

    public final short readShort() {
        return buffer.getShort();
    }

    public final int readInt() {
        return buffer.getInt();
    }

    public final void skip(int length) {
        buffer.position(buffer.position() + length);
    }

    /**
     * A little-endian view of the next length bytes, valid until more data is read.
     */
    public final ByteBuffer readBuffer(int length) {
        ByteBuffer slice = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        slice.limit(length);
        skip(length);
        return slice;
    }

    /**
     * An X STRING8 of the given length, Latin-1 encoded.
     */
    public final String readString8(int length) {
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
