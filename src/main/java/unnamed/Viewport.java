package unnamed;

/**
 * The part of the view the X screen is drawn in: the screen scaled by scaleFactor to fit, and
 * centred.
 */
public final class Viewport {
    public float scaleFactor = 1.0f;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
}
