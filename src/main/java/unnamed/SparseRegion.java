/*
 * Immutable offset and byte count for one sparse region, both checked to be non-negative in the
 * constructor. Equality and hashing use both fields.
 */
package unnamed;

import java.util.Objects;

public final class SparseRegion {
    public final long numBytes;
    public final long offset;

    public SparseRegion(long offset, long numBytes) {
        if (offset < 0) {
            Logger2.report("offset must not be negative");
            // If report returns, throw null raises a NullPointerException, so construction fails.
            // Zero is accepted for both values.
            throw null;
        }
        if (numBytes < 0) {
            Logger2.report("numbytes must not be negative");
            throw null;
        }
        this.offset = offset;
        this.numBytes = numBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class and both fields equal, so (0, 512) and (0, 1024) are
        // different regions.
        return obj != null && SparseRegion.class == obj.getClass() && ((SparseRegion) obj).offset == this.offset && ((SparseRegion) obj).numBytes == this.numBytes;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.offset), Long.valueOf(this.numBytes));
    }

    @Override
    public final String toString() {
        return "TarArchiveStructSparse{offset=" + this.offset + ", numbytes=" + this.numBytes + '}';
    }
}
