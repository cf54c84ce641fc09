// Stand-in for Failures, a merged holder of standard-library failure helpers: the throws of check,
// of first() on an empty collection, and of the file and download steps that fail with an
// IOException. Each one throws; none returns.
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * Failure helpers; the file and download ones throw IOException, which their callers declare.
 */
public abstract class Failures {
    /** check failure. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** A file step that could not be done. */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }

    /** check failure. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A download address that is not HTTPS. */
    public static void insecureProtocol(String message) throws IOException {
        throw new IOException(message);
    }

    /** A download that could not be opened. */
    public static void openFailure(String message) throws IOException {
        throw new IOException(message);
    }

    /** A storage step that could not be done. */
    public static void storageFailure(String message) throws IOException {
        throw new IOException(message);
    }

    /** first() or min() of an empty collection. */
    public static void throwEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
