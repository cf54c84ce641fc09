// Stand-in for the protocol buffer runtime's shared empty byte array.
package unnamed;

/** Stand-in for the holder of the shared empty byte array. */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
