// Stand-in for the UI toolkit's value holder of a composition local.
package unnamed;

/**
 * Stand-in for the holder of a composition local's value: provide gives the value as seen from
 * the given local values.
 */
public interface Provider {
    Object provide(CompositionLocalMap locals);
}
