package unnamed;

/**
 * What resolving runtime component ids against a manifest gives: OrderedComponents, the
 * components to install in order, or UnresolvedComponents, the reasons it failed.
 */
public interface ResolveResult {
}
