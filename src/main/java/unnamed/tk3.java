/*
 * Four int queries on a LayoutContext; c and d also take a LayoutDirection.
 */
package unnamed;

public abstract interface tk3 {
	public abstract int a(LayoutContext context);
	public abstract int b(LayoutContext context);
	public abstract int c(LayoutContext context, LayoutDirection direction);
	public abstract int d(LayoutContext context, LayoutDirection direction);
}
