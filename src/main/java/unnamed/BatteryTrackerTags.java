/*
 * Holds one shared log tag, created once by WorkLogger.createTag when the class loads.
 */
package unnamed;

public abstract class BatteryTrackerTags {
    public static final String TAG = WorkLogger.createTag("BatteryChrgTracker");
}
