package unnamed;

/** Whether a component directory holds what its component type needs. */
public interface ComponentStructureResult {
}
