// Stand-in for the UI toolkit's vector path nodes.
package unnamed;

/**
 * Stand-in for one command of a vector path, for paths written as a list of nodes; command() gives
 * it in SVG path syntax, the form IconBuilder.addPath reads (upper-case letters for absolute
 * coordinates, lower-case for relative ones), and so does toString unless a node has its own.
 */
public abstract class PathNode {
    private final String command;

    PathNode(String letter, float... values) {
        StringBuilder node = new StringBuilder(letter);
        for (int i = 0; i < values.length; i++) {
            node.append(i == 0 ? "" : " ").append(values[i]);
        }
        this.command = node.toString();
    }

    /** For nodes that keep their own coordinates; flags mark the segment's kind, which the stand-in does not need. */
    protected PathNode(int flags) {
        this.command = null;
    }

    /** The command in SVG path syntax; nodes that keep their own coordinates give their own. */
    public String command() {
        return command;
    }

    @Override
    public String toString() {
        return command();
    }

    /** Starts a new subpath at x, y. */
    public static final class MoveTo extends PathNode {
        public MoveTo(float x, float y) {
            super("M", x, y);
        }
    }

    /** A horizontal line to x. */
    public static final class HorizontalTo extends PathNode {
        public HorizontalTo(float x) {
            super("H", x);
        }
    }

    /** A horizontal line by dx. */
    public static final class RelativeHorizontalTo extends PathNode {
        public RelativeHorizontalTo(float dx) {
            super("h", dx);
        }
    }

    /** A cubic curve whose points are relative to the current one. */
    public static final class RelativeCurveTo extends PathNode {
        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            super("c", dx1, dy1, dx2, dy2, dx3, dy3);
        }
    }

    /** A cubic curve whose first control point mirrors the previous curve's last one. */
    public static final class RelativeReflectiveCurveTo extends PathNode {
        public RelativeReflectiveCurveTo(float dx2, float dy2, float dx3, float dy3) {
            super("s", dx2, dy2, dx3, dy3);
        }
    }

    /** Closes the current subpath. */
    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {
            super("Z");
        }
    }
}
