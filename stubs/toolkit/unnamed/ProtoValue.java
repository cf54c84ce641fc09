// Stand-in for the preferences store's value message.
package unnamed;

/**
 * Stand-in for one stored preference value. valueCase is the ordinal plus one of the value case
 * (boolean, float, integer, long, string, string set, double, bytes, not set).
 */
public final class ProtoValue {
    public int valueCase = 9;
    public Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ProtoValue());
    }

    public final int getValueCase() {
        return valueCase;
    }

    private void set(int valueCase, Object value) {
        this.valueCase = valueCase;
        this.value = value;
    }

    /**
     * Each getter casts the stored value, so reading a case other than the one last set throws,
     * where a generated getter returns the field's default, such as false or 0.
     */
    public final boolean getBoolean() {
        return (Boolean) value;
    }

    public final void setBoolean(boolean value) {
        set(1, value);
    }

    public final float getFloat() {
        return (Float) value;
    }

    public final void setFloat(float value) {
        set(2, value);
    }

    public final int getInt() {
        return (Integer) value;
    }

    public final void setInt(int value) {
        set(3, value);
    }

    public final long getLong() {
        return (Long) value;
    }

    public final void setLong(long value) {
        set(4, value);
    }

    public final String getString() {
        return (String) value;
    }

    public final void setString(String value) {
        set(5, value);
    }

    public final ProtoStringSet getStringSet() {
        return (ProtoStringSet) value;
    }

    public final void setStringSet(ProtoStringSet value) {
        set(6, value);
    }

    public final double getDouble() {
        return (Double) value;
    }

    public final void setDouble(double value) {
        set(7, value);
    }

    public final ProtoBytes getBytes() {
        return (ProtoBytes) value;
    }

    public final void setBytes(ProtoBytes value) {
        set(8, value);
    }
}
