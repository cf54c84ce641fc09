package unnamed;

import java.nio.file.Path;

/** A tar link to create once all regular entries are written: path will point at target. */
public final class PendingLink {
    public final Path path;
    public final Path target;
    public final boolean hard;

    public PendingLink(Path path, Path target, boolean hard) {
        this.path = path;
        this.target = target;
        this.hard = hard;
    }
}
