/*
 * Value object pairing a platform kind with a storage path; it rejects blank paths at construction
 * and compares by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public  final class RuntimeStorageTarget {
    public final Platform kind;
    public final String absolutePath;

    public RuntimeStorageTarget(Platform kind, String absolutePath) {
        this.kind = kind;
        this.absolutePath = absolutePath;
        // The fields are set before this check, but a blank path logs an error and `throw null`
        // raises a NullPointerException, so the constructor never returns such an instance.
        if (StringChecks.isBlank(absolutePath)) {
            Logger2.error("Runtime storage path is required");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RuntimeStorageTarget)) {
            return false;
        } else {
            RuntimeStorageTarget var2 = (RuntimeStorageTarget)other;
            // Kind is compared by reference, while the path uses null-tolerant equality.
            if (this.kind != var2.kind) {
                return false;
            } else {
                return Intrinsics.areEqual(this.absolutePath, var2.absolutePath);
            }
        }
    }

    @Override
    public int hashCode() {
        int var1 = this.kind.hashCode();
        // Standard 31-multiplier mix of kind.hashCode() and absolutePath.hashCode().
        return var1 * 31 + this.absolutePath.hashCode();
    }

    @Override
    public String toString() {
        return "RuntimeStorageTarget(kind=" + this.kind + ", absolutePath=" + this.absolutePath + ")";
    }
}
