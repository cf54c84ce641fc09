// Stand-in for the UI toolkit's shape factories.
package unnamed;

/** Stand-in for the common shapes: the rectangle, the circle, and rounded corners in dp. */
public final class Shapes {
    public static final Shape rectangle = new RoundedShape(0.0F, 0.0F, 0.0F, 0.0F, false);
    public static final Shape CIRCLE = new RoundedShape(50.0F, 50.0F, 50.0F, 50.0F, true);

    private Shapes() {
    }

    /** All four corners rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, radius, radius, radius, false);
    }
}
