/*
 * Value object pairing an int group with a nullable Integer offset. equals, hashCode and toString
 * all cover both fields, so equal locations behave as the same key in hashed collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation that = (ObjectLocation) other;
        if (this.group != that.group) {
            return false;
        }
        // Intrinsics.areEqual treats two null offsets as equal.
        return Intrinsics.areEqual(this.dataOffset, that.dataOffset);
    }

    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.group);
        Integer offset = this.dataOffset;
        int n2 = offset == null ? 0 : offset.hashCode();
        // A null offset contributes 0. Group 2 with a null offset hashes to 2 * 31 + 0 = 62.
        return n * 31 + n2;
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
