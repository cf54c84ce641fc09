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
}
