package unnamed;

public interface ValueResolver {
    Keyed resolve(LookupContext context);

    /**
     * Redeclared as part of this contract, though Object's version still satisfies it.
     */
    @Override
    int hashCode();
}
