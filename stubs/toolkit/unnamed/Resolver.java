// Stand-in for the UI toolkit's font family resolver.
package unnamed;

/** Stand-in for the resolver that turns a typeface request into a typeface, held in the answer's value. */
public interface Resolver {
    ResolvedTypeface resolve(ResolveRequest request);
}
