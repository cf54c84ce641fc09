// Stand-in for the protocol buffer runtime's generated message base.
package unnamed;

/** Stand-in for a generated message: its encoded size and a way to write it. */
public abstract class ProtoMessage {
    public abstract byte[] toBytes();

    public final int sizeOf(Object schema) {
        return toBytes().length;
    }

    public final void writeTo(SinkWriter writer) {
        writer.write(toBytes());
    }
}
