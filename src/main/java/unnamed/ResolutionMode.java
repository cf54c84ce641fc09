package unnamed;

/**
 * The desktop resolution a game runs at, chosen per game and saved by name: width and
 * height in pixels. Hd, 1280 by 720, is the default.
 */
public enum ResolutionMode {
    Hd(1280, 720);

    public final int width;
    public final int height;

    ResolutionMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
