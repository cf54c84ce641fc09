/*
 * Maps an InteractionSourceHolder to a Keyed value; hashCode is declared explicitly.
 */
package unnamed;

public interface ValueResolver {
    Keyed resolve(InteractionSourceHolder context);

    @Override
    int hashCode();
}
