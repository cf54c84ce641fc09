// Stand-in for the preferences store's output sink.
package unnamed;

import java.io.IOException;

/** Stand-in for the sink stored preferences are written to. */
public interface DataSink {
    void write(byte[] bytes, int offset, int length) throws IOException;
}
