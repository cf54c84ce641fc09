package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Resolves runtime component ids against a manifest, with everything they require. */
public final class ComponentResolver {
    private ComponentResolver() {
    }

    /**
     * The components of ids and every component they require, directly or not, each once and
     * after the components it requires (otherwise in the order ids and requirements are listed).
     * An id the manifest lacks, or a requirement cycle, makes the result UnresolvedComponents.
     */
    public static final ResolveResult resolve(RuntimeManifest manifest, Set<String> ids) {
        Map<String, RuntimeComponent> byId = new LinkedHashMap<>();
        for (RuntimeComponent component : manifest.components) {
            byId.put(component.componentId, component);
        }
        ArrayList<RuntimeComponent> ordered = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        Set<String> done = new HashSet<>();
        for (String id : ids) {
            visit(id, byId, new ArrayList<>(), done, ordered, errors);
        }
        return errors.isEmpty() ? new OrderedComponents(ordered) : new UnresolvedComponents(errors);
    }

    /** Adds id's requirements, then id, to ordered; path holds the ids being visited. */
    private static void visit(String id, Map<String, RuntimeComponent> byId, List<String> path, Set<String> done,
            ArrayList<RuntimeComponent> ordered, List<String> errors) {
        if (done.contains(id)) {
            return;
        }
        int index = path.indexOf(id);
        if (index >= 0) {
            List<String> cycle = new ArrayList<>(path.subList(index, path.size()));
            cycle.add(id);
            errors.add("Runtime component dependency cycle: " + String.join(" -> ", cycle));
            return;
        }
        RuntimeComponent component = byId.get(id);
        if (component == null) {
            errors.add("Unknown runtime component: " + id);
            return;
        }
        path.add(id);
        for (Object requiredId : component.requiredComponentIds) {
            visit((String) requiredId, byId, path, done, ordered, errors);
        }
        path.remove(path.size() - 1);
        done.add(id);
        ordered.add(component);
    }
}
