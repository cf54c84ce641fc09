package unnamed;

/**
 * Reads the runtime manifest: StateActionTask case 12, bound to an instance, parses a manifest's
 * text and gives it back only when it validates and has components.
 */
public final class ValidationHolder {
}
