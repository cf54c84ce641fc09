/*
 * Builds an Outline from a packed size, layout direction and layout context.
 */
package unnamed;

public interface SpringSpecFactory
{
    Outline createSpec(final long size, final LayoutDirection direction, final LayoutContext context);
}
