package unnamed;

import com.normebex.emucorep.guest.internal.xconnector.StreamLock;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The core atom and window property requests. Callers hold every manager lock.
 */
public final class PropertyRequests {
    private PropertyRequests() {
    }

    public static void checkAtom(int atom) throws RequestException {
        if (AtomRegistry.getName(atom) == null) {
            throw new RequestException(5, atom);
        }
    }

    /**
     * InternAtom (16): client.opcode is only-if-exists.
     */
    public static void internAtom(ClientConnection client, XInputStream input, XOutputStream output) throws IOException {
        int nameLength = input.readShort() & 0xFFFF;
        input.skip(2);
        int atom = AtomRegistry.intern(input.readString8(nameLength), client.opcode != 0);
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 0);
            output.writeShort(client.sequenceNumber);
            output.writeInt(0);
            output.writeInt(atom);
            output.writePadding(20);
        }
    }

    /**
     * GetAtomName (17).
     */
    public static void getAtomName(ClientConnection client, XInputStream input, XOutputStream output) throws IOException, RequestException {
        int atom = input.readInt();
        checkAtom(atom);
        String name = AtomRegistry.getName(atom);
        int length = RequestHandlers.padded(name.length());
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) 0);
            output.writeShort(client.sequenceNumber);
            output.writeInt(length / 4);
            output.writeShort((short) name.length());
            output.writePadding(22);
            output.writeString8(name);
            output.writePadding(length - name.length());
        }
    }

    /**
     * ChangeProperty (18): client.opcode is the mode (Replace, Prepend, Append), which putAttribute
     * takes one higher.
     */
    public static void changeProperty(ClientConnection client, XInputStream input) throws RequestException {
        WindowNode window = WindowRequests.findWindow(client.manager, input.readInt());
        int property = input.readInt();
        int type = input.readInt();
        int format = input.readByte() & 0xFF;
        input.skip(3);
        int length = input.readInt();
        checkAtom(property);
        checkAtom(type);
        AttributeType attributeType = AttributeType.of(format);
        if (attributeType == null || client.opcode < 0 || client.opcode > 2) {
            throw new RequestException(2, attributeType == null ? format : client.opcode);
        }
        byte[] bytes = new byte[length * (format / 8)];
        input.readBuffer(bytes.length).get(bytes);
        if (window.putAttribute(property, type, attributeType, client.opcode + 1, bytes) == null) {
            throw new RequestException(8, property);
        }
    }

    /**
     * DeleteProperty (19).
     */
    public static void deleteProperty(ClientConnection client, XInputStream input) throws RequestException {
        WindowNode window = WindowRequests.findWindow(client.manager, input.readInt());
        int property = input.readInt();
        checkAtom(property);
        if (window.getAttribute(property) != null) {
            window.attributes.remove(property);
            window.dispatchToHandlers(4194304, new PropertyChangePacket(window, property, true));
        }
    }

    /**
     * GetProperty (20): client.opcode is delete. A property of another type than asked for (0 is
     * any) gives its type, format and size only; otherwise the part from 4 * offset, at most 4 *
     * length bytes, and the property is deleted when delete is set and nothing is left after it.
     */
    public static void getProperty(ClientConnection client, XInputStream input, XOutputStream output) throws IOException, RequestException {
        WindowNode window = WindowRequests.findWindow(client.manager, input.readInt());
        int property = input.readInt();
        int type = input.readInt();
        int offset = input.readInt();
        int length = input.readInt();
        checkAtom(property);
        Attribute attribute = window.getAttribute(property);
        int format = 0;
        int dataType = 0;
        int bytesAfter = 0;
        ByteBuffer value = ByteBuffer.allocate(0);
        if (attribute != null) {
            ByteBuffer data = attribute.data.duplicate();
            format = attribute.format.bits;
            dataType = attribute.dataType;
            if (type != 0 && type != attribute.dataType) {
                bytesAfter = data.limit();
            } else {
                int start = 4 * offset;
                if (start > data.limit()) {
                    throw new RequestException(2, offset);
                }
                int count = (int) Math.min(data.limit() - start, 4L * (length & 0xFFFFFFFFL));
                data.position(start).limit(start + count);
                value = data.slice();
                bytesAfter = data.capacity() - (start + count);
                if (client.opcode != 0 && bytesAfter == 0) {
                    window.attributes.remove(property);
                    window.dispatchToHandlers(4194304, new PropertyChangePacket(window, property, true));
                }
            }
        }
        int valueLength = value.remaining();
        try (StreamLock lock = new StreamLock(output)) {
            output.writeByte((byte) 1);
            output.writeByte((byte) format);
            output.writeShort(client.sequenceNumber);
            output.writeInt(RequestHandlers.padded(valueLength) / 4);
            output.writeInt(dataType);
            output.writeInt(bytesAfter);
            output.writeInt(format != 0 ? valueLength / (format / 8) : 0);
            output.writePadding(12);
            byte[] bytes = new byte[valueLength];
            value.get(bytes);
            output.write(bytes);
            output.writePadding(RequestHandlers.padded(valueLength) - valueLength);
        }
    }
}
