// Stand-in for the UI toolkit's typeface result.
package unnamed;

/** Stand-in for a resolved typeface: value is the typeface found. */
public final class ResolvedTypeface {
    public final Object value;

    public ResolvedTypeface(Object value) {
        this.value = value;
    }
}
