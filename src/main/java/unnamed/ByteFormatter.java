package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one byte of a digest as text. kind 1 gives two lowercase hexadecimal digits, so 10
 * becomes "0a".
 */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", ((Byte) value).byteValue() & 0xFF);
    }
}
