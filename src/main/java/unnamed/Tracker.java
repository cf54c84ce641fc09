package unnamed;

/**
 * Download speed tracker: the time and byte count of the last reported sample and the smoothed
 * speed in bytes per second. lastTime is null until the first sample.
 */
public final class Tracker {
    public Long lastTime;
    public long lastBytes;
    public double smoothedSpeed;
}
