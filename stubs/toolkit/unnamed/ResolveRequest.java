// Stand-in for the UI toolkit's typeface request.
package unnamed;

/** Stand-in for what a font resolver is asked for: family, weight, style, synthesis and the loader's cache key. */
public final class ResolveRequest {
    public final Object family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public ResolveRequest(Object family, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
