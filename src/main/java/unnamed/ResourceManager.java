package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * The resources of one kind by id, and the listeners (the connected clients) told when one is
 * freed.
 */
public class ResourceManager<T extends ServerResource> {
    public final SparseArray<T> resources = new SparseArray<>();
    public final ArrayList<ResourceListener> resourceListeners;

    public ResourceManager(int listenerCapacity) {
        this.resourceListeners = new ArrayList<>(listenerCapacity);
    }

    public final void register(ResourceListener listener) {
        resourceListeners.add(listener);
    }

    public final void unregister(ResourceListener listener) {
        resourceListeners.remove(listener);
    }

    public final T find(int id) {
        return resources.get(id);
    }

    public final void addResource(T resource) {
        resources.put(resource.id, resource);
    }

    /**
     * From the last listener to the first, so a listener may unregister itself meanwhile.
     */
    public final void freeResource(ServerResource resource) {
        resources.remove(resource.id);
        for (int i = resourceListeners.size() - 1; i >= 0; i--) {
            resourceListeners.get(i).removeRequest(resource);
        }
    }
}
