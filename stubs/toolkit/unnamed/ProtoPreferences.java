// Stand-in for the preferences store's preference map message.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the stored preference map. The stand-in encoding is the entry count, then each
 * name, value case and value through DataOutputStream.
 */
public final class ProtoPreferences extends ProtoMessage {
    public final Map<String, ProtoValue> entries = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ProtoPreferences());
    }

    /**
     * Returns the live map itself, so writes through it change the message, unlike a generated
     * protocol buffer message, whose map getter gives an unmodifiable view.
     */
    public final Map<String, ProtoValue> getEntriesMap() {
        return entries;
    }

    public final Map<String, ProtoValue> getMutableEntriesMap() {
        return entries;
    }

    public static ProtoPreferences parseFrom(InputStream stream) throws ProtoParseException {
        final ProtoPreferences preferences = new ProtoPreferences();
        try {
            final DataInputStream input = new DataInputStream(stream);
            final int count = input.readInt();
            for (int i = 0; i < count; i++) {
                final String name = input.readUTF();
                final ProtoValue value = new ProtoValue();
                final int valueCase = input.readByte();
                switch (valueCase) {
                    case 1 -> value.setBoolean(input.readBoolean());
                    case 2 -> value.setFloat(input.readFloat());
                    case 3 -> value.setInt(input.readInt());
                    case 4 -> value.setLong(input.readLong());
                    case 5 -> value.setString(input.readUTF());
                    case 6 -> {
                        final ProtoStringSet strings = new ProtoStringSet();
                        final int size = input.readInt();
                        for (int j = 0; j < size; j++) {
                            strings.strings.add(input.readUTF());
                        }
                        value.setStringSet(strings);
                    }
                    case 7 -> value.setDouble(input.readDouble());
                    case 8 -> {
                        final byte[] bytes = new byte[input.readInt()];
                        input.readFully(bytes);
                        value.setBytes(ProtoBytes.copyFrom(bytes, 0, bytes.length));
                    }
                    default -> throw new ProtoParseException("Unknown value case " + valueCase);
                }
                preferences.entries.put(name, value);
            }
        } catch (ProtoParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtoParseException(e.toString());
        }
        return preferences;
    }

    @Override
    public byte[] toBytes() {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            final DataOutputStream output = new DataOutputStream(bytes);
            output.writeInt(entries.size());
            for (final Map.Entry<String, ProtoValue> entry : entries.entrySet()) {
                final ProtoValue value = entry.getValue();
                output.writeUTF(entry.getKey());
                output.writeByte(value.valueCase);
                switch (value.valueCase) {
                    case 1 -> output.writeBoolean(value.getBoolean());
                    case 2 -> output.writeFloat(value.getFloat());
                    case 3 -> output.writeInt(value.getInt());
                    case 4 -> output.writeLong(value.getLong());
                    case 5 -> output.writeUTF(value.getString());
                    case 6 -> {
                        output.writeInt(value.getStringSet().strings.size());
                        for (final String string : value.getStringSet().strings) {
                            output.writeUTF(string);
                        }
                    }
                    case 7 -> output.writeDouble(value.getDouble());
                    case 8 -> {
                        output.writeInt(value.getBytes().size());
                        output.write(value.getBytes().bytes);
                    }
                    default -> {
                    }
                }
            }
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
