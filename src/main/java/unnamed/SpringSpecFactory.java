package unnamed;

public interface SpringSpecFactory
{
    /**
     * Builds a spec from the size, layout direction and layout context.
     */
    SpecResult createSpec(final long size, final LayoutDir direction, final LayoutContext context);
}
