/*
 * Holds one log tag, created once when the class initialises.
 */
package unnamed;

public abstract class WorkForegroundTag {
    public static final String TAG = WorkLogger.createTag("WorkForegroundRunnable");
}
