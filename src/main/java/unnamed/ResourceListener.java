package unnamed;

/**
 * Told by a ResourceManager when one of its resources is freed.
 */
public interface ResourceListener {
    void removeRequest(ServerResource resource);
}
