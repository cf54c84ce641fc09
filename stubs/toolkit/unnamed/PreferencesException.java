// Stand-in for the preferences store's corruption exception.
package unnamed;

import java.io.IOException;

/** Stand-in for the exception the preferences store raises for unreadable stored preferences. */
public class PreferencesException extends IOException {
    public PreferencesException(String message, Throwable cause) {
        super(message, cause);
    }
}
