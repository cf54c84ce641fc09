// Stand-in for the UI toolkit's draw style.
package unnamed;

/** Stand-in for how a shape or text is painted: filled (SolidFill) or stroked (StrokeParams). */
public abstract class StrokeStyle {
}
