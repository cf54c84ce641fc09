/*
 * Immutable InstallProgress value for extraction: files and bytes extracted so far against the
 * expected totals. equals, hashCode and toString all cover the four fields, so two instances with
 * the same counts compare equal and hash alike.
 */
package unnamed;

public final class ExtractingProgress implements InstallProgress {
    public final long extractedBytes;
    public final int extractedFiles;
    public final long expectedBytes;
    public final int expectedFiles;

    /**
     * Arguments come as files, expected files, bytes, expected bytes, which is not the field
     * order, so check call sites when reordering parameters.
     */
    public ExtractingProgress(int extractedFiles, int expectedFiles, long extractedBytes, long expectedBytes) {
        this.extractedBytes = extractedBytes;
        this.extractedFiles = extractedFiles;
        this.expectedBytes = expectedBytes;
        this.expectedFiles = expectedFiles;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (object instanceof ExtractingProgress == false) {
            return false;
        }
        ExtractingProgress extractingProgress = (ExtractingProgress)object;
        if (this.extractedBytes != extractingProgress.extractedBytes) {
            return false;
        }
        if (this.extractedFiles != extractingProgress.extractedFiles) {
            return false;
        }
        if (this.expectedBytes != extractingProgress.expectedBytes) {
            return false;
        }
        return this.expectedFiles == extractingProgress.expectedFiles;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in field order with multiplier 31 through FormatUtils helpers. The hash
        // of expectedFiles is added last, with no further multiply.
        int hash = Long.hashCode(this.extractedBytes) * 31;
        int withFiles = FormatUtils.combineInt(this.extractedFiles, hash, 31);
        int withExpectedBytes = FormatUtils.combineLong(this.expectedBytes, withFiles, 31);
        return Integer.hashCode(this.expectedFiles) + withExpectedBytes;
    }

    @Override
    public final String toString() {
        return "Extracting(extractedBytes=" + this.extractedBytes + ", extractedFiles=" + this.extractedFiles + ", expectedBytes=" + this.expectedBytes + ", expectedFiles=" + this.expectedFiles + ")";
    }
}
