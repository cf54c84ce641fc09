/*
 * Describes a runtime manifest and checks it. validate runs its checks in a fixed order and
 * appends their messages to one list. The order is schema and revision, duplicate ids, shared
 * install directories, each component's own checks with its missing requirements, conflicting
 * recommended releases per type, and finally the messages from walking the requirement graph.
 * Every check runs even after an earlier one fails, so a caller sees all problems at once.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.MapsKt;

public final class RuntimeManifest {
    public final int schemaVersion;
    public final long revision;
    public final List<RuntimeComponent> components;

    public RuntimeManifest(int schemaVersion, long revision, AbstractList<RuntimeComponent> components) {
        this.schemaVersion = schemaVersion;
        this.revision = revision;
        this.components = components;
    }

    /**
     * Returns whatever InfoBase.finish makes of the collected messages. An empty component list
     * yields at most the schema and revision messages.
     */
    public final ListBuilder validate() {
        ListBuilder errors = InfoBase.newErrorList();

        if (this.schemaVersion != 2) {
            errors.add("Unsupported manifest schema: " + this.schemaVersion);
        }
        if (this.revision <= 0) {
            errors.add("Manifest revision must be positive");
        }

        // byId keeps first-seen order, so duplicate messages follow the list order. The map is
        // reused below to test whether required ids exist.
        Map<String, List<RuntimeComponent>> byId = new LinkedHashMap<>();
        for (Object runtimeComponent : this.components) {
            String key = ((RuntimeComponent) runtimeComponent).componentId;
            List<RuntimeComponent> group = byId.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byId.put(key, group);
            }
            group.add((RuntimeComponent) runtimeComponent);
        }

        Map<String, List<RuntimeComponent>> duplicates = new LinkedHashMap<>();
        for (Map.Entry<String, List<RuntimeComponent>> entry : byId.entrySet()) {
            if (entry.getValue().size() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        // One message is written per repeated id, however many times that id appears.
        for (String duplicateId : duplicates.keySet()) {
            errors.add("Duplicate component id: " + duplicateId);
        }

        Map<String, List<RuntimeComponent>> byDirectory = new LinkedHashMap<>();
        for (Object runtimeComponent : this.components) {
            // Directories are compared after backslashes become slashes and the text is
            // lower-cased with Locale.ROOT, so C:\Games\A and c:/games/a collide. Locale.ROOT
            // keeps the case mapping independent of the device language.
            String key = ((RuntimeComponent) runtimeComponent).installDirectory.replace('\\', '/').toLowerCase(Locale.ROOT);
            List<RuntimeComponent> group = byDirectory.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byDirectory.put(key, group);
            }
            group.add((RuntimeComponent) runtimeComponent);
        }

        Map<String, List<RuntimeComponent>> duplicateDirs = new LinkedHashMap<>();
        for (Map.Entry<String, List<RuntimeComponent>> entry : byDirectory.entrySet()) {
            if (entry.getValue().size() > 1) {
                duplicateDirs.put(entry.getKey(), entry.getValue());
            }
        }
        for (List<RuntimeComponent> group : duplicateDirs.values()) {
            // The message lists the colliding components themselves, formatted by
            // ComponentFormatter, in manifest order.
            String names = ListUtils.join(group, null, null, null, new ComponentFormatter(3), 31);
            errors.add("Components " + names + " use the same install directory");
        }

        for (RuntimeComponent runtimeComponent : this.components) {
            // Each component's own messages come first, then one message for each listed required
            // id that is absent from byId. A missing id that is listed twice is reported twice.
            errors.addAll(runtimeComponent.validate());
            for (String requiredId : (Iterable<String>) runtimeComponent.requiredComponentIds) {
                if (!byId.containsKey(requiredId)) {
                    errors.add("Component " + runtimeComponent.componentId + " requires missing component " + requiredId);
                }
            }
        }

        // Only components flagged recommended take part. A type with one recommended release, or
        // none, passes.
        List<RuntimeComponent> recommended = new ArrayList<>();
        List<RuntimeComponent> allComponents = this.components;
        for (Object runtimeComponent : allComponents) {
            if (((RuntimeComponent) runtimeComponent).recommended) {
                recommended.add((RuntimeComponent) runtimeComponent);
            }
        }

        Map<ComponentType, List<RuntimeComponent>> byType = new LinkedHashMap<>();
        for (RuntimeComponent runtimeComponent : recommended) {
            ComponentType key = runtimeComponent.type;
            List<RuntimeComponent> group = byType.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byType.put(key, group);
            }
            group.add(runtimeComponent);
        }

        Map<ComponentType, List<RuntimeComponent>> multipleRecommended = new LinkedHashMap<>();
        for (Map.Entry<ComponentType, List<RuntimeComponent>> entry : byType.entrySet()) {
            if (entry.getValue().size() > 1) {
                multipleRecommended.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<ComponentType, List<RuntimeComponent>> entry : multipleRecommended.entrySet()) {
            ComponentType type = entry.getKey();
            String releases = ListUtils.join(entry.getValue(), null, null, null, new ComponentFormatter(4), 31);
            errors.add("Component type " + type + " has multiple recommended releases: " + releases);
        }

        // distinct keeps the first component for each id. When ids repeat, only the first
        // component's requirements enter the graph.
        List<RuntimeComponent> distinct = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (RuntimeComponent runtimeComponent : this.components) {
            if (seen.add(runtimeComponent.componentId)) {
                distinct.add(runtimeComponent);
            }
        }

        // The map capacity is derived from the distinct count and is never below 16.
        int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOf(distinct));
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, Collection<String>> graph = new LinkedHashMap<>(capacity);
        for (RuntimeComponent runtimeComponent : distinct) {
            String componentId = runtimeComponent.componentId;
            // A LinkedHashSet drops repeated requirements while keeping their order.
            Collection<String> requiredPresent = new LinkedHashSet<>();
            for (String requiredId : (Iterable<String>) runtimeComponent.requiredComponentIds) {
                Collection<RuntimeComponent> componentsList = this.components;
                if (!(componentsList).isEmpty()) {
                    // keep requiredId only if some component carries that id
                    boolean found = false;
                    for (RuntimeComponent c : componentsList) {
                        if (c.componentId.equals(requiredId)) {
                            found = true;
                            break;
                        }
                    }
                    // Requirements that name no component are left out, so the graph holds only
                    // existing nodes. Those missing ids were already reported above. For example,
                    // A requiring B and X with no X present becomes A to {B}.
                    if (found) {
                        requiredPresent.add(requiredId);
                    }
                }
            }
            graph.put(componentId, requiredPresent);
        }

        // walk the requirement graph from each component, collecting the messages it reports
        Map visitStates = new LinkedHashMap<>();
        // visitStates, path and cycleErrors are created once and passed to every call, so whatever
        // one walk records is visible to the next. Because cycleErrors is a set, each distinct
        // message is kept once, in first-report order.
        List path = new ArrayList<>();
        Set cycleErrors = new LinkedHashSet<>();
        for (String componentId : graph.keySet()) {
            RuntimeComponentChecks.visitDependencies((LinkedHashMap) visitStates, (ArrayList) path, (LinkedHashSet) cycleErrors, (LinkedHashMap) graph, componentId);
        }
        errors.addAll(ListUtils.toList(cycleErrors));
        return InfoBase.finish(errors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeManifest)) {
            return false;
        }
        RuntimeManifest manifest = (RuntimeManifest) other;
        if (this.schemaVersion != manifest.schemaVersion) {
            return false;
        }
        if (this.revision != manifest.revision) {
            return false;
        }
        // Components are compared as lists, so the same components in another order make unequal
        // manifests.
        return this.components.equals(manifest.components);
    }

    @Override
    public final int hashCode() {
        // Combines schemaVersion, revision and components with multiplier 31, matching the three
        // fields that equals compares.
        int hash = Integer.hashCode(this.schemaVersion) * 31;
        hash = FormatUtils.mixHash(this.revision, hash, 31);
        return this.components.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RuntimeManifest(schemaVersion=" + this.schemaVersion + ", revision=" + this.revision + ", components=" + this.components + ")";
    }
}
