package unnamed;

import com.github.luben.zstd.ZstdInputStream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The tar stream inside a zstd-compressed archive, decompressed as it is read. */
public final class TarInputSource extends FilterInputStream {
    public TarInputSource(InputStream compressed) throws IOException {
        super(new ZstdInputStream(compressed));
    }
}
