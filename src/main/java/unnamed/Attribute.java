package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A window property: its name and type atoms, format and data, in the client's little-endian
 * byte order.
 */
public final class Attribute {
    public final int name;
    public final int dataType;
    public final AttributeType format;
    public ByteBuffer data;
    public Object cachedValue;

    public Attribute(int name, int dataType, AttributeType format, byte[] bytes) {
        this.name = name;
        this.dataType = dataType;
        this.format = format;
        setData(bytes);
    }

    public final void setData(byte[] bytes) {
        this.data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        this.cachedValue = null;
    }

    /**
     * The property as text, kept in cachedValue: 8-bit data up to its first NUL (the instance
     * name of a WM_CLASS), ATOM data as the atom names joined by commas, other data empty.
     */
    @Override
    public String toString() {
        if (cachedValue == null) {
            StringBuilder text = new StringBuilder();
            byte[] bytes = data.array();
            if (format == AttributeType.BYTE) {
                for (int index = 0; index < bytes.length && bytes[index] != 0; index++) {
                    text.append((char) (bytes[index] & 0xff));
                }
            } else if (format == AttributeType.INT && dataType == 4) {
                // Type 4 is the predefined atom ATOM.
                for (int offset = 0; offset + 4 <= bytes.length; offset += 4) {
                    if (text.length() > 0) {
                        text.append(',');
                    }
                    text.append(AtomRegistry.getName(data.getInt(offset)));
                }
            }
            cachedValue = text.toString();
        }
        return (String) cachedValue;
    }
}
