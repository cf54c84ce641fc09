package unnamed;

import java.io.IOException;

/**
 * A download the server refused for good: a rejected status, a bad redirect or resume range.
 * Plain IOExceptions are the temporary failures that are worth a retry.
 */
public final class DownloadException extends IOException {
    public DownloadException(String message) {
        super(message);
    }
}
