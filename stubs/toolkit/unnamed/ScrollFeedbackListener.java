// Stand-in for the androidx core scroll feedback provider implementation.
package unnamed;

/** Stand-in for a receiver of scroll progress and scroll limit events, for haptic feedback. */
public interface ScrollFeedbackListener {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
