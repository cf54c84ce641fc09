// Stand-in for the protocol buffer runtime's buffered output writer.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

/** Stand-in for a writer that buffers message bytes and flushes them to a DataSink. */
public final class SinkWriter {
    public static final Logger logger = Logger.getLogger(SinkWriter.class.getName());
    public final DataSink sink;
    public final byte[] buffer;
    public int written;

    public SinkWriter(DataSink sink, int bufferSize) {
        this.sink = sink;
        this.buffer = new byte[Math.max(bufferSize, 1)];
    }

    public final void write(byte[] bytes) {
        for (final byte value : bytes) {
            if (written == buffer.length) {
                flush();
            }
            buffer[written++] = value;
        }
    }

    public final void flush() {
        try {
            sink.write(buffer, 0, written);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        written = 0;
    }
}
