// Stand-in for the protocol buffer runtime's CodedInputStreamReader.
package unnamed;

import java.io.IOException;

/** Stand-in for the field-by-field reader of an encoded message: the current tag and its input. */
public final class ProtoReader {
    public final ProtoInput input;
    /** The current field's tag: field number shifted left by 3, wire type in the low 3 bits. */
    public int tag;

    public ProtoReader(ProtoInput input) {
        this.input = input;
    }

    /** Reads the next tag; its field number, or Integer.MAX_VALUE at the end of the input. */
    public final int nextTag() throws IOException {
        tag = input.readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    /** Throws unless the current tag has wireType. */
    public final void expectWireType(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    /** The current field's length-delimited bytes. */
    public final ByteString readBytes() throws IOException {
        expectWireType(2);
        return input.readBytes();
    }
}
