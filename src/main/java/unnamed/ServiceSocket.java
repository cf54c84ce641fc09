package unnamed;

import java.io.File;

/** One guest service's socket: which service (kind) and its socket file (path). */
public final class ServiceSocket {
    public final ServiceKind kind;
    public final File path;

    public ServiceSocket(ServiceKind kind, File path) {
        this.kind = kind;
        this.path = path;
    }
}
