// Stand-in for the work library's constants for the check for unfinished work.
package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for the constants of the check for unfinished work: its log tag and the longest wait between retries. */
public final class RetryConstants {
    public static final String TAG = WorkLogger.createTag("UnfinishedWorkListener");
    /** One hour, in milliseconds. */
    public static final long MAX_DELAY = TimeUnit.HOURS.toMillis(1);

    private RetryConstants() {
    }
}
