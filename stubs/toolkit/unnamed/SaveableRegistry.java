// Stand-in for the UI toolkit's saveable state registry.
package unnamed;

/**
 * Stand-in for the registry through which remembered values are saved with the instance state;
 * values are kept in memory here, so no registry is provided.
 */
public interface SaveableRegistry {
}
