package unnamed;

import java.io.File;

/**
 * The host path of a guest service socket: a path inside the guest root file system.
 */
public final class SocketPath {
    public final String path;

    public SocketPath(String path) {
        this.path = path;
    }

    /**
     * Creates the socket's directory when it is missing.
     */
    public static SocketPath of(String rootPath, String relativePath) {
        File file = new File(rootPath, relativePath);
        file.getParentFile().mkdirs();
        return new SocketPath(file.getPath());
    }
}
