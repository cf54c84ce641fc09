// Stand-in for the protocol buffer runtime's CodedInputStream.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** Stand-in for the reader of an encoded message's raw values, over a byte array. */
public final class ProtoInput {
    private final byte[] buffer;
    private int position;

    public ProtoInput(byte[] buffer) {
        this.buffer = buffer;
    }

    private byte readByte() throws IOException {
        if (position == buffer.length) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return buffer[position++];
    }

    /** The next field's tag, or 0 at the end of the input. */
    public final int readTag() throws IOException {
        return position == buffer.length ? 0 : (int) readVarint64();
    }

    /** A base-128 varint: 7 bits per byte, low bits first, the top bit set on all but the last byte. */
    public final long readVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    /** Four bytes, little-endian. */
    public final int readFixed32() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    /** Eight bytes, little-endian. */
    public final long readFixed64() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    /** A varint length followed by that many bytes. */
    public final ByteString readBytes() throws IOException {
        int length = (int) readVarint64();
        if (length < 0 || length > buffer.length - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] bytes = Arrays.copyOfRange(buffer, position, position + length);
        position += length;
        return new ByteString(bytes);
    }
}
