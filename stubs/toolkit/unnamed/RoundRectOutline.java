// Stand-in for the UI toolkit's outline of any path.
package unnamed;

/** Stand-in for an outline that is a general path; path here is the holder of Outline's path. */
public final class RoundRectOutline extends Outline {
    public final PathHolder path;

    public RoundRectOutline(PathHolder path) {
        super(path.path);
        this.path = path;
    }
}
