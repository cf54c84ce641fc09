// Stand-in for the UI toolkit's rounded rectangle outline.
package unnamed;

/** Stand-in for an outline that is a rectangle with a radius per corner. */
public final class RectOutline extends Outline {
    public final CornerRect rect;

    public RectOutline(CornerRect rect) {
        super(pathOf(rect));
        this.rect = rect;
    }

    private static android.graphics.Path pathOf(CornerRect rect) {
        PathHolder holder = PathFactory.create();
        PathHolder.addRoundRect(holder, rect);
        return holder.path;
    }
}
