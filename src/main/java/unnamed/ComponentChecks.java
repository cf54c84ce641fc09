package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks on a resolved, ordered list of runtime components before the Downloads screen enqueues
 * it (StateActionHandler case 11).
 */
public final class ComponentChecks {
    private ComponentChecks() {
    }

    /** The ids some component of components requires that components do not hold, in order met. */
    public static List<String> findMissing(List<RuntimeComponent> components) {
        Set<String> present = new HashSet<>();
        for (RuntimeComponent component : components) {
            present.add(component.componentId);
        }
        List<String> missing = new ArrayList<>();
        for (RuntimeComponent component : components) {
            for (Object required : component.requiredComponentIds) {
                if (!present.contains(required) && !missing.contains(required)) {
                    missing.add((String) required);
                }
            }
        }
        return missing;
    }
}
