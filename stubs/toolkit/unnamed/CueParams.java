// Stand-in for the trailer player's playback resumer.
package unnamed;

/**
 * Stand-in for the trailer player's playback resumer: the video playing (videoId) and its second
 * (startSeconds), whether it was playing (ready), whether it may load rather than only cue
 * (autoplay), and the player error seen (type), after which playback is resumed.
 */
public final class CueParams {
    public String videoId;
    public float startSeconds;
    public boolean ready;
    public boolean autoplay;
    public PlayerType type;
}
