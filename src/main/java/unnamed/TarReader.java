package unnamed;

import java.io.Closeable;
import java.io.IOException;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

/**
 * Reads the entries of a tar stream one after another; read returns the data of the current
 * entry. Long names and PAX headers are resolved into the entries.
 */
public final class TarReader implements Closeable {
    public final TarArchiveInputStream input;

    public TarReader(TarInputSource source) {
        this.input = new TarArchiveInputStream(source);
    }

    /** The next entry, or null at the end of the archive. */
    public final TarEntry nextEntry() throws IOException {
        TarArchiveEntry entry = this.input.getNextEntry();
        if (entry == null) {
            return null;
        }
        return new TarEntry(entry.getName(), entry.getLinkFlag(), entry.getSize(), entry.getLinkName(), entry.getMode());
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.input.read(buffer, offset, length);
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }
}
