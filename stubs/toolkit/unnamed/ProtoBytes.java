// Stand-in for the protocol buffer runtime's immutable byte string.
package unnamed;

import java.util.Arrays;

/** Stand-in for an immutable run of bytes. */
public final class ProtoBytes {
    public final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(byte[] bytes, int offset, int length) {
        return new ProtoBytes(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public final int size() {
        return bytes.length;
    }

    public final void copyTo(byte[] target, int length) {
        System.arraycopy(bytes, 0, target, 0, length);
    }
}
