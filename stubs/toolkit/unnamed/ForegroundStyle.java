// Stand-in for the UI toolkit's text foreground style.
package unnamed;

/**
 * Stand-in for how text is filled: a colour (UNSPECIFIED when a brush fills it), the brush, if
 * any, and the alpha the brush is drawn with.
 */
public interface ForegroundStyle {
    float getAlpha();

    long getDefaultPacked();

    BrushSpec getBrush();
}
