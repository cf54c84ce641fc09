// Stand-in for the UI toolkit's vector image.
package unnamed;

import android.graphics.Path;
import androidx.core.graphics.PathParser;

/**
 * Stand-in for a vector image: filled paths in a viewport of viewportWidth by viewportHeight,
 * shown by default at defaultWidth by defaultHeight dp.
 */
public final class IconVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final Path path;

    /** An image of path data (SVG path syntax) in a square viewport of size, shown at size dp. */
    public IconVector(String name, float size, String pathData) {
        this.name = name;
        this.defaultWidth = size;
        this.defaultHeight = size;
        this.viewportWidth = size;
        this.viewportHeight = size;
        this.path = PathParser.createPathFromPathData(pathData);
    }

    @Override
    public String toString() {
        return "IconVector(" + name + ")";
    }
}
