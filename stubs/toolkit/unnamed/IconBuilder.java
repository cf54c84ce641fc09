// Stand-in for the UI toolkit's vector image builder.
package unnamed;

import java.util.List;

/**
 * Stand-in for the builder of vector images: the paths added (nodes of a PathBuilder) make one
 * IconVector of the default width. Fill, tint and mirroring are not kept: icons draw in their tint.
 */
public final class IconBuilder {
    /** The default fill rule of a path (non-zero). */
    public static final int DEFAULT_FILL_TYPE = 0;

    private final String name;
    private final float defaultWidth;
    private final StringBuilder pathData = new StringBuilder();

    /** Bits of defaults mark parameters not given; none of them changes what is built here. */
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
    }

    /** nodes are path commands in SVG syntax: strings of a PathBuilder, or PathNodes. */
    public static void addPath(IconBuilder builder, List<?> nodes, BrushSpec fill) {
        for (Object node : nodes) {
            builder.pathData.append(node instanceof PathNode ? ((PathNode) node).command() : node).append(' ');
        }
    }

    public IconVector build() {
        return new IconVector(name, defaultWidth, pathData.toString().trim());
    }
}
