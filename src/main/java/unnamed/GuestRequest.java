package unnamed;

import java.io.File;

/**
 * What a guest runtime session is started for: the guest root file system its service sockets are
 * made in, and whether the Vortek renderer is served too. A running session accepts a second start
 * only for an equal request.
 */
public final class GuestRequest {
    public final File rootDirectory;
    public final boolean vortekEnabled;

    public GuestRequest(File rootDirectory, boolean vortekEnabled) {
        this.rootDirectory = rootDirectory;
        this.vortekEnabled = vortekEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestRequest)) {
            return false;
        }
        GuestRequest request = (GuestRequest) other;
        return this.rootDirectory.equals(request.rootDirectory) && this.vortekEnabled == request.vortekEnabled;
    }

    @Override
    public final int hashCode() {
        return this.rootDirectory.hashCode() * 31 + Boolean.hashCode(this.vortekEnabled);
    }
}
