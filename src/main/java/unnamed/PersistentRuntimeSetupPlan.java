/*
 * Setup plan record: id, profile, manifest revision, storage target, controls mode, ordered
 * component ids and creation time. The constructor throws on an inconsistent plan, so every
 * instance that gets built has a well-formed id, a positive revision, and a non-empty,
 * duplicate-free order covering exactly the profile's components. Equality, hashing and toString
 * cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class PersistentRuntimeSetupPlan {
    public static final Regex ID_PATTERN;
    public final String id;
    public final RuntimeProfile profile;
    public final long manifestRevision;
    public final RuntimeStorageTarget storage;
    public final ControlsMode controlsMode;
    public final ArrayList orderedComponentIds;
    public final long createdAtEpochMillis;

    public PersistentRuntimeSetupPlan(final String id, final RuntimeProfile profile, final long manifestRevision, final RuntimeStorageTarget storage, final ControlsMode controlsMode, final ArrayList orderedComponentIds, final long createdAtEpochMillis) {
        // Calling getClass makes a null id, storage or controlsMode fail before any field is set.
        id.getClass();
        storage.getClass();
        controlsMode.getClass();
        this.id = id;
        this.profile = profile;
        this.manifestRevision = manifestRevision;
        this.storage = storage;
        this.controlsMode = controlsMode;
        this.orderedComponentIds = orderedComponentIds;
        this.createdAtEpochMillis = createdAtEpochMillis;
        // Checks run in this order, and the first one that fails logs through Logger2.n and
        // throws.
        if (!ID_PATTERN.matches(id)) {
            Logger2.n("Invalid setup plan id");
            throw null;
        } else if (manifestRevision <= 0L) {
            Logger2.n("Manifest revision must be positive");
            throw null;
        } else if (orderedComponentIds.isEmpty()) {
            Logger2.n("Setup plan cannot be empty");
            throw null;
        } else if (ListUtils.distinct(orderedComponentIds).size() != orderedComponentIds.size()) {
            Logger2.n("Setup plan has duplicate components");
            throw null;
        } else if (!ListUtils.toSet(orderedComponentIds).equals(profile.componentIds)) {
            Logger2.n("Setup plan order does not match its profile");
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersistentRuntimeSetupPlan)) {
            return false;
        } else {
            PersistentRuntimeSetupPlan plan = (PersistentRuntimeSetupPlan) other;
            // controlsMode is compared by reference. The other fields use equals or ==.
            if (!Intrinsics.areEqual(this.id, plan.id) || !this.profile.equals(plan.profile) || this.manifestRevision != plan.manifestRevision || !Intrinsics.areEqual(this.storage, plan.storage) || this.controlsMode != plan.controlsMode || !this.orderedComponentIds.equals(plan.orderedComponentIds) || this.createdAtEpochMillis != plan.createdAtEpochMillis) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier chain over the fields in declaration order, with manifestRevision
        // folded in by FormatUtils.hashLong.
        return Long.hashCode(this.createdAtEpochMillis) + (this.orderedComponentIds.hashCode() + ((this.controlsMode.hashCode() + ((this.storage.hashCode() + FormatUtils.hashLong(this.manifestRevision, ((this.profile.hashCode() + (this.id.hashCode() * 31)) * 31), 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "PersistentRuntimeSetupPlan(id=" + this.id + ", profile=" + this.profile + ", manifestRevision=" + this.manifestRevision + ", storage=" + this.storage + ", controlsMode=" + this.controlsMode + ", orderedComponentIds=" + this.orderedComponentIds + ", createdAtEpochMillis=" + this.createdAtEpochMillis + ")";
    }

    static {
        final Regex profilePattern = RuntimeProfile.PATTERN;
        // Whole-string match: the first character is a letter or digit, followed by up to 63
        // letters, digits, dots, underscores or hyphens, for 1 to 64 characters. "plan-01" passes,
        // while "-plan" and a 65-character id fail.
        ID_PATTERN = new Regex("[a-zA-Z0-9][a-zA-Z0-9._-]{0,63}");
    }

}
