package unnamed;

/**
 * The frame limit a game runs with, chosen per game ("fps_limit") and in the session menu: value
 * is the limit in frames per second (DXVK takes 20 to 240), null for no limit.
 */
public enum FpsLimit {
    Off(null),
    Fps30(30),
    Fps60(60);

    public final Integer value;

    FpsLimit(Integer value) {
        this.value = value;
    }
}
