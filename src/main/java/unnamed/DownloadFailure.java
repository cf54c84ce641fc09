package unnamed;

import java.util.List;

/** The component failed its manifest checks before any download; errors lists every problem. */
public final class DownloadFailure implements DownloadResult {
    public final List errors;

    public DownloadFailure(List errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "DownloadFailure(errors=" + this.errors + ")";
    }
}
