/*
 * Byte-stream helpers with shared static buffers. Method a skips bytes from an InputStream by
 * reading them into a buffer from the supplier and discarding them, stopping early if the stream
 * ends.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

public abstract class g91 {
    public static final byte[] a;
    public static final ThreadLocal b;
    public static final byte[] c;

    static {
        char separator = File.separatorChar;
        a = new byte[0];
        String property = System.lineSeparator();
        String lineFeed = n13.LF.e;
        String carriageReturnLineFeed = n13.CRLF.e;
        b = ThreadLocal.withInitial(new f91(2));
        ThreadLocal.withInitial(new f91(3));
        c = new byte[8192];
    }

    /**
     * Returns the number of bytes actually skipped, which is less than count only when the stream
     * ends first. Example: count 10000, an 8192-byte buffer and 9000 bytes left gives reads of
     * 8192 and then 808, then -1, so it returns 9000. A count of 0 reads nothing.
     */
    public static long a(final InputStream input, final long count, final Supplier bufferSupplier) throws IOException {
        if (count < 0) {
            throw new IllegalArgumentException("Skip count must be non-negative, actual: " + count);
        }
        long toSkip = count;
        while (toSkip > 0) {
            // The supplier is called on every pass, not once.
            final byte[] byteArray = (byte[]) (bufferSupplier.get());
            // The min is bounded by the array length, so the cast to int cannot overflow.
            final int skipped = input.read(byteArray, 0, (int) Math.min(toSkip, (long) byteArray.length));
            if (skipped < 0) {
                break;
            }
            toSkip -= skipped;
        }
        return count - toSkip;
    }
}
