// Stand-in for the UI toolkit's shape factories.
package unnamed;

/** Stand-in for the common shapes: the rectangle, the circle, and rounded corners in dp. */
public final class Shapes {
    public static final Shape rectangle = new RoundedShape(0.0F, 0.0F, 0.0F, 0.0F, false);
    public static final Shape CIRCLE = new RoundedShape(50.0F, 50.0F, 50.0F, 50.0F, true);
    /** The shape an onboarding page is clipped to: corners rounded by 28 dp (found here by its caller). */
    public static final Shape ROUNDED = new RoundedShape(28.0F, 28.0F, 28.0F, 28.0F, false);

    private Shapes() {
    }

    /** All four corners rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, radius, radius, radius, false);
    }
}
