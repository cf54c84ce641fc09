// Stand-in for the protocol buffer runtime's generated message base.
package unnamed;

/** Stand-in for a generated message: its encoded size and a way to write it. */
public abstract class ProtoMessage {
    /** The fields read that the message's schema does not know; EMPTY until the first one. */
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public abstract byte[] toBytes();

    public final int sizeOf(Object schema) {
        return toBytes().length;
    }

    public final void writeTo(SinkWriter writer) {
        writer.write(toBytes());
    }
}
