/*
 * Record of an installed runtime: its id, manifest revision, storage root, controls mode,
 * component list and activation time. The constructor stores the fields and then validates them in
 * order, so any profile that exists has passed every check. find returns the first component of a
 * given type. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class InstalledRuntimeProfile {
    public final String id;
    public final long manifestRevision;
    public final String storageRoot;
    public final ControlsMode controlsMode;
    public final ArrayList<ComponentRoot> components;
    public final long activatedAtEpochMillis;

    public InstalledRuntimeProfile(String id, long manifestRevision, String storageRoot, ControlsMode controlsMode, ArrayList components, long activatedAtEpochMillis) {
        this.id = id;
        this.manifestRevision = manifestRevision;
        this.storageRoot = storageRoot;
        this.controlsMode = controlsMode;
        this.components = components;
        this.activatedAtEpochMillis = activatedAtEpochMillis;
        // Each failed check reports its message through Logger2.fail, and construction then ends
        // by throwing.
        if (StringChecks.isBlank(id)) {
            Logger2.fail("Runtime profile id is required");
            throw null;
        }
        // A revision of zero is rejected as well as negative revisions.
        if (manifestRevision <= 0) {
            Logger2.fail("Manifest revision must be positive");
            throw null;
        }
        // Only the path string is tested, not the directory: "/data/rt" passes and "rt" fails.
        if (!new File(storageRoot).isAbsolute()) {
            Logger2.fail("Runtime storage root must be absolute");
            throw null;
        }
        if (components.isEmpty()) {
            Logger2.fail("Installed runtime profile cannot be empty");
            throw null;
        }
        ArrayList componentList = this.components;
        // Names are gathered and deduplicated. For example, names a, b, a give two distinct names
        // against three components, so construction fails.
        ArrayList names = new ArrayList(CollectionUtils.sizeHint(componentList));
        Iterator nameIterator = componentList.iterator();
        while (nameIterator.hasNext()) {
            names.add(((ComponentRoot) nameIterator.next()).name);
        }
        if (ListUtils.distinct(names).size() != this.components.size()) {
            Logger2.fail("Installed runtime profile has duplicate components");
            throw null;
        }
        ArrayList versionSource = this.components;
        // Versions must be distinct too, so two components that share a version are rejected even
        // when their names differ.
        ArrayList versions = new ArrayList(CollectionUtils.sizeHint(versionSource));
        Iterator versionIterator = versionSource.iterator();
        while (versionIterator.hasNext()) {
            versions.add(((ComponentRoot) versionIterator.next()).version);
        }
        if (ListUtils.distinct(versions).size() != this.components.size()) {
            Logger2.fail("Installed runtime profile has conflicting component versions");
            throw null;
        }
    }

    /**
     * The profile's first component of the given type, or null when it has none.
     */
    public static ComponentRoot find(InstalledRuntimeProfile profile, ComponentType type) {
        for (Object component : profile.components) {
            // Types are compared by reference, and the scan stops at the first match in list
            // order.
            if (((ComponentRoot) component).type == type) {
                return (ComponentRoot) component;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InstalledRuntimeProfile)) {
                return false;
            }
            InstalledRuntimeProfile installedRuntimeProfile = (InstalledRuntimeProfile) other;
            // Strings and the component list are compared with equals, controlsMode by reference,
            // and the two longs by value.
            if (!this.id.equals(installedRuntimeProfile.id) || this.manifestRevision != installedRuntimeProfile.manifestRevision || !this.storageRoot.equals(installedRuntimeProfile.storageRoot) || this.controlsMode != installedRuntimeProfile.controlsMode || !this.components.equals(installedRuntimeProfile.components) || this.activatedAtEpochMillis != installedRuntimeProfile.activatedAtEpochMillis) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 between steps, so
        // equal profiles hash alike.
        return Long.hashCode(this.activatedAtEpochMillis) + ((this.components.hashCode() + ((this.controlsMode.hashCode() + HashUtil.combine(FormatUtils.hashLong(this.manifestRevision, this.id.hashCode() * 31, 31), this.storageRoot, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InstalledRuntimeProfile(id=" + this.id + ", manifestRevision=" + this.manifestRevision + ", storageRoot=" + this.storageRoot + ", controlsMode=" + this.controlsMode + ", components=" + this.components + ", activatedAtEpochMillis=" + this.activatedAtEpochMillis + ")";
    }
}
