// Stand-in for the UI toolkit's intrinsic measure scope.
package unnamed;

/** Stand-in for the scope of intrinsic size queries: a density and a layout direction. */
public interface IntrinsicScope extends LayoutContext {
    LayoutDirection getLayoutDirection();
}
