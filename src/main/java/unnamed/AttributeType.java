package unnamed;

/**
 * The format of a window property's data: 8, 16 or 32 bits per item.
 */
public enum AttributeType {
    BYTE(8),
    SHORT(16),
    INT(32);

    public final int bits;

    AttributeType(int bits) {
        this.bits = bits;
    }

    /**
     * Null for a format other than 8, 16 or 32.
     */
    public static AttributeType of(int bits) {
        for (AttributeType type : values()) {
            if (type.bits == bits) {
                return type;
            }
        }
        return null;
    }
}
