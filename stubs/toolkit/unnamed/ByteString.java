// Stand-in for the protocol buffer runtime's ByteString.
package unnamed;

/** Stand-in for an immutable sequence of bytes read from or written to a message. */
public final class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
